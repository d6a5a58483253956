/*
 * Builds a fresh AppData from the running app's package info on every call and gives it a new
 * random appUuid each time. If getPackageInfo throws, the version and install-time fields stay
 * null.
 */
package com.fenlavik.tracker.install

import java.util.UUID

internal class AppInfoCurrentAppDataInit(
    private val appInfo: AppInfo
) : () -> AppData {
    override fun invoke(): AppData {
        val app = appInfo.app
        val pi = runCatching { app.packageManager.getPackageInfo(app.packageName, 0) }.getOrNull()
        return AppData(
                appGuid = appInfo.appGuid,
                storeAppId = app.packageName,
                appVersionName = pi?.versionName,
                appVersionCode = pi?.versionCode,
                sdkVersionName = "1.5.8",
                sdkVersionCode = 43,
                appUuid = UUID.randomUUID().toString(),
                firstInstallTime = pi?.firstInstallTime,
                trackerVar = null
            )
    }
}
