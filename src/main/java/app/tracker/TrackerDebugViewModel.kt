/*
 * Exposes read-only StateFlows over a version label, the tracker's config, a status snapshot and
 * the tracker's live state. Each is backed by a public mutable flow.
 */
package app.tracker

import androidx.lifecycle.ViewModel
import com.fenlavik.tracker.Tracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import sdk.TrackerSnapshot

internal class TrackerDebugViewModel : ViewModel() {
    val _versionState = MutableStateFlow("Version: 1.5.8 (43)")
    val versionFlow = _versionState.asStateFlow()

    /**
     * Holds sdkConfig as it was at construction; nothing here updates it.
     */
    val _trackerInfoState = MutableStateFlow(Tracker.sdkConfig)
    val trackerInfoFlow = _trackerInfoState.asStateFlow()

    /**
     * The snapshot is taken once at construction, so later tracker changes do not appear unless
     * _statusState is set from outside.
     */
    val _statusState = MutableStateFlow(
        TrackerSnapshot(
            sdkFirstInitTime = Tracker.installManager.sdkFirstInitTime,
            installSentTime = Tracker.installManager.installSentTime,
            aliveSentTime = Tracker.aliveManager.lastSentTime,
            firstAppData = Tracker.installManager.appDataProvider.firstAppData.value,
            currentAppData = Tracker.installManager.appDataProvider.currentAppData.value,
            deviceData = Tracker.installManager.deviceInfoCollector.deviceData,
            googlePlayData = Tracker.installManager.googlePlayReferrerProvider.data.value,
            purchaseInfoList = Tracker.purchaseManager.purchases,
            organicByReferrer = Tracker.isOrganicSource(Tracker.installManager.googlePlayReferrerProvider.data.value?.referrer),
        )
    )
    val statusFlow = _statusState.asStateFlow()

    /**
     * Wraps Tracker.state itself, so unlike the others it follows the tracker's live state.
     */
    val scopeFlow = Tracker.state.asStateFlow()

}
