/*
 * Builds crash-report process records for processes sharing the app's uid, taken from
 * ActivityManager's running list. getCurrentProcessInfo first searches that list for its own pid.
 * When the pid is missing, it builds a record from the process name the platform reports. Every
 * record built here ORs bits 1, 2 and 4 into setFlags, so starting from 0 the flags end as 7.
 */
package crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import report.CrashReport
import report.ProcessDetails

object ProcessDetailsProvider {
    fun getCurrentProcessInfo(context: Context): CrashReport.Session.Event.Application.ProcessInfo {
        val myPid: Int = Process.myPid()
        val defaultDetails: CrashReport.Session.Event.Application.ProcessInfo? =
            getSameUidProcesses(context).find { it.pid == myPid }

        defaultDetails?.let { return it }

        // The comparison is strict, so SDK 33 itself takes the Application.getProcessName branch;
        // below P the name is empty.
        val processName = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            Process.myProcessName()!!
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName() ?: ""
        } else {
            ""
        }

        val builder = ProcessDetails.Builder()
        builder.processName = processName
        builder.pid = myPid
        // A synthesized record always reports importance 0 and is never marked as the default
        // process.
        builder.importance = 0
        builder.defaultProcess = false
        // Marks pid, importance and defaultProcess as set
        builder.setFlags = (builder.setFlags.toInt() or 1 or 2 or 4).toByte()
        return builder.build()
    }

    @JvmStatic
    fun getSameUidProcesses(context: Context): ArrayList<ProcessDetails> {
        val uid = context.applicationInfo.uid
        val defaultName = context.applicationInfo.processName

        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing service or a null runningAppProcesses gives an empty list, so the result is
        // empty and the caller falls back.
        val processesList = activityManager?.runningAppProcesses ?: listOf()

        val totalProcesses = processesList.filterNotNull().filter { it.uid == uid }

        return ArrayList(totalProcesses.map { process ->
            val name = process.processName ?: throw NullPointerException("Null processName")
            val builder = ProcessDetails.Builder()
            builder.processName = name
            builder.pid = process.pid
            val flags = (builder.setFlags.toInt() or 1).toByte()
            builder.importance = process.importance
            builder.setFlags = (flags.toInt() or 2).toByte()
            // Only a process whose name equals applicationInfo.processName is marked default.
            builder.defaultProcess = name == defaultName
            builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
            builder.build()
        })
    }
}
