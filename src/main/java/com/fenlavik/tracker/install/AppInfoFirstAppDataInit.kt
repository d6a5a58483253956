/*
 * Returns the AppData stored under the "app" preference key, so the first saved snapshot persists
 * across launches. If nothing is stored, or if parsing throws or yields null, it takes
 * appInfo.currentAppData.value, saves its JSON and returns it.
 */
package com.fenlavik.tracker.install

internal class AppInfoFirstAppDataInit(
    private val appInfo: AppInfo
) : () -> AppData {
    override fun invoke(): AppData {
        val jsonAdapter = appInfo.run {
            return@run AppDataJsonAdapter(moshi)
        }
        val preferences = appInfo.pref
        // read app data from shared preferences or store it if not present
        val cachedJson = preferences.getString("app", null)
        if (cachedJson != null) {
            val cachedAppData = runCatching { jsonAdapter.fromJson(cachedJson) }.getOrNull()
            if (cachedAppData != null) {
                return cachedAppData
            }
        }
        val newAppData = appInfo.currentAppData.value
        preferences.edit().putString("app", jsonAdapter.toJson(newAppData)).apply()
        return newAppData
    }
}
