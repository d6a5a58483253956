/*
 * Stores analytics event names in small files under the cache's logs folder and uploads them while
 * the app is in the foreground. logEvent launches writeLog on the IO scope. A timer task calls
 * uploadLogs, which sends files oldest first through trackUseCase. One mutex keeps writes and
 * uploads apart.
 */
package com.vellazo.dating.chat.to.meet.analytics.internal.tracker

import tracking.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import com.vellazo.dating.chat.to.meet.analytics.internal.domain.usecase.TrackUseCase
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class CustomTracker(
    context: Context,
    private val trackUseCase: TrackUseCase,
) : AnalyticsTracker, CoroutineScope,
    DefaultLifecycleObserver {
    /**
     * SupervisorJob stops one failed write or upload from cancelling the scope;
     * CoroutineErrorHandler only logs the failure.
     */
    private val scopeContext: CoroutineContext =
        Dispatchers.IO + SupervisorJob() + CoroutineErrorHandler()

    private var uploadTimer: Timer? = null
    private val logMutex = Mutex()
    private val logDir = File(context.cacheDir, "logs").also { it.mkdirs() }
    /**
     * Each file is named by its creation time in milliseconds, and findOldestLogFile orders files
     * by that name.
     */
    private var currentLogFile = File(logDir, System.currentTimeMillis().toString())

    init {
        // Observing the process lifecycle ties onStart and onStop to the app entering and leaving
        // the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun setUserId(id: String) {
        // not supported
    }

    override val type: AnalyticsType = AnalyticsType.CUSTOM

    override fun recordException(throwable: Throwable, params: Map<String, String>?) {
        // not supported
    }

    override fun setCustomerUserId(id: String) {
        // not supported
    }

    /**
     * Only the event name is written; params are not stored.
     */
    override fun logEvent(event: String, params: Map<String, Any>?) {
        launch {
            writeLog(event)
        }
    }

    private suspend fun writeLog(message: String) {
        logMutex.withLock {
            // The size is checked before appending, so a file can pass the limit once: at 1490
            // bytes a 30-byte line still goes in, and the next write opens a new file.
            if (currentLogFile.length() >= MAX_FILE_SIZE) {
                currentLogFile = File(logDir, System.currentTimeMillis().toString())
            }
            FileWriter(currentLogFile, true).use { s ->
                s.append(message).appendLine()
                s.flush()
            }
        }
    }

    internal suspend fun uploadLogs() {
        var oldestFile: File? = null
        logMutex.withLock {
            do {
                // delete the previously sent file
                oldestFile?.delete()
                // Returns once no file is left; a file is deleted only at the start of the next
                // pass, after trackUseCase returned, so a throwing upload leaves it on disk.
                oldestFile = findOldestLogFile() ?: return
                val lines = mutableListOf<String>()
                FileReader(oldestFile!!).use { reader ->
                    reader.forEachLine {
                        lines.add(it)
                    }
                }
                trackUseCase(TrackUseCase.Param(lines))
            } while (true)
        }
    }

    private fun findOldestLogFile(): File? {
        return logDir.listFiles()?.minByOrNull {
            // Non-numeric names count as 0 and are picked first; files 1650 and 1700 give 1650.
            val timeStamp = it.name.substringBeforeLast(".")
            timeStamp.toLongOrNull() ?: 0L
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scopeContext

    private class CoroutineErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.e(exception, "Could not track event")
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Stops a repeated onStart from starting a second timer.
        if (uploadTimer != null) return
        val delay = TimeUnit.MINUTES.toMillis(3)
        uploadTimer = Timer(false).apply {
            // The first upload runs at once, then every 3 minutes until onStop cancels the timer.
            schedule(UploadTimerTask(this@CustomTracker), 0, delay)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        uploadTimer?.cancel()
        uploadTimer = null
    }

    companion object {
        private const val MAX_FILE_SIZE = 1500
    }
}
