package app.crashreport

import androidx.annotation.RestrictTo
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.x_2
import instrument.InstrumentFiles
import instrument.ReportFileFilter
import org.json.JSONArray
import java.io.File

/**
 * Uncaught exception handler for crash instrumentation.
 * Saves a crash report when the exception chain has an SDK-related frame,
 * then passes the exception on to the previous handler.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class CrashReportHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, throwable: Throwable) {
        if (throwable != null) {
            // Walk exception chain looking for SDK-related frames
            var current: Throwable? = throwable
            var previous: Throwable? = null

            while (current != null && current !== previous) {
                var hasSdkFrame = false

                // Check each stack frame for SDK domain
                for (frame in current.stackTrace) {
                    if (InstrumentFiles.isSdkFrame(frame)) {
                        hasSdkFrame = true
                        break
                    }
                }

                if (hasSdkFrame) {
                    com.facebook.internal.instrument.a_2.a(throwable)

                    // Create InstrumentData for the crash
                    val report: InstrumentData = InstrumentData.a_2.b(
                        throwable,
                        InstrumentData.Type.CrashReport
                    )

                    // Save report
                    report.b()
                    break
                }

                previous = current
                current = current.cause
            }
        }

        // Chain to previous handler
        defaultHandler?.uncaughtException(t, throwable)
    }

    /**
     * Loads saved crash reports from local storage and sends them to the server.
     */
    companion object CrashReportSender {
        // Handler instance; null when none is set
        private var instance: CrashReportHandler? = null

        /**
         * Send crash reports to server.
         */
        fun sendReports() {
            if (x_2.y()) {
                return
            }

            // Get crash report files from report directory
            val reportDirectory = InstrumentFiles.getReportDirectory()
            val reportFiles = if (reportDirectory == null) {
                arrayOf<File>()  // Empty array if directory is null
            } else {
                // listFiles can return null if directory doesn't exist or isn't a directory
                reportDirectory.listFiles(ReportFileFilter(0)) ?: arrayOf<File>()
            }

            // Convert files to InstrumentData objects
            val rawReports = mutableListOf<InstrumentData>()
            for (file in reportFiles) {
                rawReports.add(InstrumentData.a_2.c(file))
            }

            // Keep valid reports
            val validReports = mutableListOf<InstrumentData>()
            for (report in rawReports) {
                if (report.a()) {
                    validReports.add(report)
                }
            }

            // Sort by timestamp (newest first)
            val sortedReports = validReports.sortedWith(TimestampComparator())

            // Put at most 5 reports into the request
            val limitedCount = Math.min(sortedReports.size, 5)
            val reportArray = JSONArray()
            for (i in 0 until limitedCount) {
                reportArray.put(sortedReports[i])
            }

            // Send to server
            InstrumentFiles.sendReports(
                "crash_reports",
                reportArray,
                CrashReportCallback(sortedReports)
            )
        }
    }
}
