package app.crashreport

import com.facebook.GraphRequest
import com.facebook.g_2
import com.facebook.internal.instrument.InstrumentData
import instrument.InstrumentFiles
import org.json.JSONException

/**
 * Callback for handling crash report upload.
 * Deletes reports only when server confirms success.
 */

internal class CrashReportCallback(
    private val validReports: List<InstrumentData>
) : GraphRequest.b_2 {

    override fun a(response: g_2) {
        try {
            if (response.c == null) {
                val json = response.d
                if (json != null && json.getBoolean("success")) {
                    // Server confirmed successful receipt - now safe to delete
                    for (report in validReports) {
                        InstrumentFiles.deleteFile(report.a)
                    }
                }
                // If not successful, files remain
            }
            // If error occurred, files remain
        } catch (exception: JSONException) {
            // Parse error - treat as failure, files remain
        }
    }
}
