/*
 * Tracks whether the notification permission is held and whether the settings banner was
 * dismissed, and exposes both as flows. Two state flows feed isPermissionBannerVisible, which
 * emits true only while the permission is missing and SETTINGS is not in the dismissed set.
 * onPermissionDenied adds that dismissal, and clearPermissionEvents empties the set and then
 * re-reads the permission. Two buffered channels carry one-shot events and actions through
 * receiveAsFlow, so each sent item reaches only one collector. requestPermission refreshes the
 * stored flag from the system; it shows no dialog.
 */
package com.vellazo.dating.chat.to.meet.push.internal.domain.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.push.PushPermissionEvents
import app.push.PushPermissionState
import app.push.PushStabilityMarker
import com.vellazo.dating.chat.to.meet.push.api.PushPermissionType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class PushPermissionManagerImpl(private val context: Context) : PushPermissionState {

    /**
     * Seeded from the system check at construction; after that it changes only when
     * requestPermission re-reads it.
     */
    private val permissionGranted = MutableStateFlow(isPermissionGranted())
    private val dismissedTypes = MutableStateFlow<Set<PushPermissionType>>(emptySet())
    
    private val eventChannel = Channel<PushPermissionEvents>(Channel.BUFFERED)
    val events: Flow<PushPermissionEvents> = eventChannel.receiveAsFlow()

    private val actionChannel = Channel<Any>(Channel.BUFFERED)
    val actions: Flow<Any> = actionChannel.receiveAsFlow()

    override val permissionEvents: Flow<PushPermissionEvents> get() = events

    override val permissionStateFlow: Flow<Boolean> get() = isPermissionBannerVisible()
    
    override fun clearPermissionEvents(){
        // Emptying the set lets the banner show again, and the refresh that follows picks up a
        // permission granted in the meantime.
        dismissedTypes.tryEmit(emptySet())
        requestPermission()
    }
    
    fun isPermissionBannerVisible(): Flow<Boolean> {
        val type = PushPermissionType.SETTINGS
        // Emits on every change, but reads the current values of both state flows
        return combine(permissionGranted, dismissedTypes) { _, _ ->
            !permissionGranted.value && !dismissedTypes.value.contains(type)
        }
    }

    override fun setPermissionGranted(granted: Boolean) {
        // trySend does not suspend; the granted flag travels inside the event to whoever collects
        // events.
        eventChannel.trySend(PushPermissionEvents.RequestPostNotificationsPermission(granted))
    }
    
    override fun onPermissionRequested() {
        // Each call sends a new marker instance into actions.
        actionChannel.trySend(PushStabilityMarker())
    }

    override fun onPermissionDenied() {
        val type = PushPermissionType.SETTINGS
        // update applies the addition atomically; denying twice leaves the set unchanged, because
        // a set holds SETTINGS only once.
        dismissedTypes.update { it + type }
    }
    
    override fun isPermissionGranted(): Boolean {
        // The runtime POST_NOTIFICATIONS permission exists from API 33 (TIRAMISU) onward; below
        // that, notifications need no runtime grant, so the check reports true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true 
        }
    }

    override fun requestPermission() {
        // MutableStateFlow drops equal values, so banner observers see a new emission only when
        // the result actually changed.
        permissionGranted.tryEmit(isPermissionGranted())
    }
}
