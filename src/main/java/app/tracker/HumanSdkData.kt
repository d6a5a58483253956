/*
 * Plain value holder for tracker install, alive and purchase data, with generated equals, copy and
 * toString.
 */
package app.tracker

import com.fenlavik.tracker.install.AppData
import com.fenlavik.tracker.install.DeviceData
import com.fenlavik.tracker.install.GooglePlayData
import com.fenlavik.tracker.purchase.PurchaseInfoSt

/**
 * Times are Strings; every other field is nullable.
 */
internal data class HumanSdkData(
    val sdkFirstInitTime: String,
    val installSentTime: String,
    val aliveSentTime: String,
    val firstAppData: AppData?,
    val currentAppData: AppData?,
    val deviceData: DeviceData?,
    val googlePlayData: GooglePlayData?,
    val purchaseInfoList: List<PurchaseInfoSt>?,
    val organicByReferrer: Boolean?,
)
