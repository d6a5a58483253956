/*
 * Holds a marker name and an untyped target, and each method casts them for its own use.
 * createMarker treats the target as a CrashFileDirectory and creates an empty file named
 * markerName under its root directory. An IOException from that is logged, not rethrown. priceOf
 * treats the target as App and asks its money manager for the cost. A target of any other type
 * makes that method's cast throw ClassCastException.
 */
package app.crash

import android.util.Log
import app.crashfiles.CrashFileDirectory
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import java.io.File
import java.io.IOException

class CrashMarkerHolder {
    val markerName: Any?
    val target: Any?

    constructor(markerName: Any?, target: Any?) {
        this.markerName = markerName
        this.target = target
    }

    constructor(markerName: Any?) {
        this.markerName = markerName
        this.target = Thread.currentThread()
    }

    fun createMarker() {
        val markerName = markerName as String?
        try {
            target as CrashFileDirectory
            // createNewFile returns false without changing anything when the file already exists,
            // so repeated calls leave a single marker.
            File(target.rootDir, markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, e)
        }
    }

    fun priceOf(paidActionType: PaidActionType): Int {
        return (target as App).moneyManager.getPaidActionCost(paidActionType)
    }
}
