/*
 * Runs on the timer thread and hands each upload to the tracker's coroutine scope.
 */
package com.vellazo.dating.chat.to.meet.analytics.internal.tracker

import java.util.TimerTask
import kotlinx.coroutines.launch

internal class UploadTimerTask(private val tracker: CustomTracker) : TimerTask() {
    override fun run() {
        tracker.launch { tracker.uploadLogs() }
    }
}
