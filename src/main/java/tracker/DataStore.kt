package tracker

import android.app.Activity
import com.tenjin.android.TenjinSDK
import com.vellazo.dating.chat.to.meet.App

/**
 * The install tracker (TrackerImpl): started once with the application, then read for its
 * attribution data when the own profile is fetched. The install guid and source id stay unset
 * (null and 0) until the tracker has reported the install.
 */
interface DataStore {
    val isInitialized: Boolean

    fun initialize(application: App)

    fun getInstallGuid(): String?

    fun getSourceId(): Int

    fun getGooglePlayId(): String?

    fun getTenjin(): TenjinSDK?

    fun toQueryString(): String

    fun openDebugger(activity: Activity)
}
