package com.vellazo.dating.chat.to.meet.tracker.internal

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.fenlavik.tracker.BackendType
import com.fenlavik.tracker.Tracker
import com.fenlavik.tracker.debugger.TrDebuggerActivity
import com.vellazo.dating.chat.to.meet.App
import com.tenjin.android.TenjinSDK
import com.fenlavik.tracker.model.SdkConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tracker.DataStore
import java.util.Locale

internal class TrackerImpl : DataStore {

    private var installGuid: String? = null
    private var sourceId = 0
    private var campaignId = 0

    /**
     * This is true only once a non-empty value has come from the Tracker.state flow. Before that, or when
     * the value is empty, it stays false.
     */
    override val isInitialized: Boolean
        get() = !installGuid.isNullOrEmpty()

    override fun initialize(application: App) {
        // This scope is never cancelled, so collection lasts for the whole process. Null states
        // are skipped and the last values are kept.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            Tracker.state.asStateFlow().collectLatest { state ->
                if (state != null) {
                    installGuid = state.installGuid
                    sourceId = state.sourceId
                    campaignId = state.campaignId
                }
            }
        }

        Tracker.initialize(
            application,
            SdkConfig(
                "APP_ID_PLACEHOLDER",
                "appstrk.net",
                "APP_KEY_PLACEHOLDER",
                BackendType.MODE_PRODUCTION,
                "API_KEY_PLACEHOLDER"
            )
        )
    }

    override fun getInstallGuid() = installGuid

    override fun getSourceId() = sourceId

    /**
     * Checking Tracker.isInitialized() first means the install manager is never reached before
     * it is built. Callers get null in that case.
     */
    override fun getGooglePlayId(): String? =
        if (Tracker.isInitialized()) Tracker.installManager.googlePlayReferrerProvider.data.value?.referrer else null

    override fun getTenjin(): TenjinSDK? = Tracker.getTenjinSdk()

    /**
     * Locale.US keeps the %d digits in ASCII on every device. A null installGuid prints as text,
     * e.g. "install_guid=null&source_id=0&campaign_d=0".
     */
    override fun toQueryString() =
        String.format(Locale.US, "install_guid=%s&source_id=%d&campaign_d=%d", installGuid, sourceId, campaignId)

    override fun openDebugger(activity: Activity) {
        // Until the tracker is initialised, a toast is shown instead of starting the debugger.
        if (!Tracker.isInitialized()) {
            Toast.makeText(activity, "SDK is not init yet", Toast.LENGTH_SHORT).show()
        } else {
            activity.startActivity(Intent(activity, TrDebuggerActivity::class.java))
        }
    }
}
