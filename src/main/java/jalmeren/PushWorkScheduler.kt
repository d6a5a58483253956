/*
 * Schedules PushWorker as unique periodic WorkManager work and cancels it by the same unique name.
 * schedule reads the interval in minutes from the StateHolder source and raises it to
 * WorkManager's minimum. release cancels that work.
 */
package jalmeren

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.state3.StateHolder
import com.vellazo.dating.chat.to.meet.push.internal.PushWorker
import java.util.concurrent.TimeUnit

internal class PushWorkScheduler(
    private val context: Context,
    private val configManager: StateHolder,
) : PushScheduler {
    override fun schedule() {
        val millis = TimeUnit.MILLISECONDS
        // toMinutes truncates, so the minimum is expressed in whole minutes.
        val minInterval = millis.toMinutes(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS)
        // Values below the minimum are raised to it. With the 15-minute minimum, 5 becomes 15 and
        // 30 stays 30.
        val interval = configManager.source.pushCheckIntervalMinutes.let { if (it >= minInterval) it else minInterval }
        val workRequest = PeriodicWorkRequest.Builder(
            PushWorker::class.java,
            interval,
            TimeUnit.MINUTES,
            PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS,
            TimeUnit.MILLISECONDS
        ).build()
        // KEEP leaves any existing work under this name untouched, so repeated calls do not
        // restart the period or apply a new interval.
        WorkManager.getInstance(context.applicationContext).enqueueUniquePeriodicWork(
            "valroVioCheckPushWorkerName_1",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }

    override fun release() {
        WorkManager.getInstance(context.applicationContext)
            .cancelUniqueWork("valroVioCheckPushWorkerName_1")
    }
}
