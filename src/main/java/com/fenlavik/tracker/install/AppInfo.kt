package com.fenlavik.tracker.install

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.vellazo.dating.chat.to.meet.App

/**
 * Holds the app, its preferences, Moshi and the app GUID, and lazily provides the first and the
 * current app data.
 */
internal class AppInfo(
    public val app: App,
    public val pref: SharedPreferences,
    public val moshi: Moshi,
    public val appGuid: String,
) {
    /**
     * Each initializer gets this instance, but lazy runs it only once, on the first read of value.
     */
    public val firstAppData: Lazy<AppData> = lazy(AppInfoFirstAppDataInit(this))

    public val currentAppData: Lazy<AppData> = lazy(AppInfoCurrentAppDataInit(this))
}
