package sdk

import com.fenlavik.tracker.install.AppData
import com.fenlavik.tracker.install.DeviceData
import com.fenlavik.tracker.install.GooglePlayData
import com.fenlavik.tracker.purchase.PurchaseInfoSt

/**
 * What the tracker debugger's home screen shows of the install tracker at one moment: its times in
 * milliseconds (-1 when not yet), the app, device and referrer data it collected, the purchases
 * still queued and whether the referrer counts as organic.
 */
internal data class TrackerSnapshot(
    val sdkFirstInitTime: Long,
    val installSentTime: Long,
    val aliveSentTime: Long,
    val firstAppData: AppData?,
    val currentAppData: AppData?,
    val deviceData: DeviceData?,
    val googlePlayData: GooglePlayData?,
    val purchaseInfoList: List<PurchaseInfoSt>?,
    val organicByReferrer: Boolean?,
)
