/*
 * Runs one deferred action picked by `kind`, casting the untyped `target` and `argument` to
 * whatever that branch expects and handing them to one call. Because it is a Runnable, nothing
 * happens at construction; all work happens inside `run()`, on whichever thread calls it. A kind
 * whose target or argument has the wrong type fails with ClassCastException when run, before any
 * work starts. Kind 13 is the one branch moved into a helper, `deleteStoredToken`, which reports
 * its outcome through a TaskCompletionSource instead of throwing.
 */
package androidx.activity

import android.content.Intent
import android.graphics.Bitmap
import android.hardware.SensorEvent
import android.media.metrics.NetworkEvent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import androidx.media3.common.util.Util
import androidx.media3.exoplayer.CodecParameters
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener

import c2.f

import com.applovin.impl.c3_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinSdk
import com.appsflyer.internal.AFj1nSDK
import com.appsflyer.internal.AFj1sSDK
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger.FlushBehavior
import com.facebook.appevents.FlushReason
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.a0_2
import com.google.firebase.messaging.r
import com.ironsource.B
import com.ironsource.Ld
import com.ironsource.Nd
import com.ironsource.Va
import com.ironsource.a3_2
import com.ironsource.ae_2
import com.ironsource.ge_2
import com.ironsource.hb_2
import com.ironsource.jb_2
import com.ironsource.je_2
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.oe_2
import com.ironsource.pe_2
import com.ironsource.sdk.controller.v
import com.ironsource.xa_2
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo

import java.util.Timer
import java.util.concurrent.TimeUnit

/**
 * Holds a branch selector and two untyped operands; `target` is usually the receiver and
 * `argument` the value passed to it, though several branches swap that order when calling a static
 * helper.
 */
class DispatchRunnable2(
    val kind: Int,
    val target: Any,
    val argument: Any
) : Runnable {

    /**
     * Expects `target` to be a FirebaseMessaging and `argument` a TaskCompletionSource<Void?>. It
     * sends a request whose bundle carries "delete"="1", blocks until that finishes, then removes
     * the locally stored entry for a key built from two values read off the requestor. Every
     * exception, including a failed remote request, ends up in `setException`, so a waiter on the
     * task sees the failure and `run()` does not throw.
     */
    private fun deleteStoredToken() {
        val requestor = target as FirebaseMessaging
        val taskSource = argument as TaskCompletionSource<Void?>

        try {
            val messaging = requestor.d
            val bundle = Bundle()
            bundle.putString("delete", "1")
            // `Tasks.await` blocks and rethrows the task's failure, so the local entry is removed
            // only after the request succeeded; it also throws IllegalStateException on the main
            // thread, which the catch below turns into a failed task.
            Tasks.await(messaging.a(messaging.c(bundle, r.c(messaging.a), "*")))

            val tokenStore = FirebaseMessaging.c(requestor.c)
            val senderId = requestor.d()
            val subtype = r.c(requestor.a)

            // The removal and commit happen while holding the store's monitor, so they cannot
            // interleave with other code that locks the same store object.
            synchronized(tokenStore) {
                val key = a0_2.a(senderId, subtype)
                val editor = tokenStore.a.edit()
                editor.remove(key)
                editor.commit()
            }

            // With a Void? result type, null is the only value that can signal success.
            taskSource.setResult(null)
        } catch (e: Exception) {
            taskSource.setException(e)
        }
    }

    /**
     * Each branch casts before calling anything, so a mismatched pair fails without side effects.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as ComponentActivity
                val onBackPressedDispatcher = argument as OnBackPressedDispatcher
                activity.addObserverForBackInvoker(onBackPressedDispatcher)
            }
            1 -> {
                val listener = target as MediaMetricsListener
                val metricsEvent = argument as NetworkEvent
                listener.d.reportNetworkEvent(metricsEvent)
            }
            2 -> {
                val renderer = target as MediaCodecRenderer
                val formatHolder = argument as FormatHolder
                renderer.C_2.set(renderer.A(formatHolder, renderer.w, 0))
            }
            3 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                val parameters = argument as CodecParameters
                val listener = dispatcher.b
                val tag = Util.a_5
                listener.n(parameters)
            }
            4 -> {
                val indexer = target as f
                val indexingTask = argument as f.c
                // The branch does nothing when `u2.a_2.b` returns true for class `f`; otherwise
                // any Throwable escaping the scheduling code is handed to `u2.a_2.a` rather than
                // propagating.
                if (!u2.a_2.b(f::class.java)) {
                    try {
                        try {
                            val oldTimer = indexer.c
                            // Cancelling the previous timer first keeps a single schedule alive;
                            // skipping this would leave the old timer firing alongside the new
                            // one.
                            oldTimer?.cancel()

                            indexer.d = null

                            val timer = Timer()
                            // Runs the task at once (delay 0) and then every 1000 ms at a fixed
                            // rate; scheduling a TimerTask that was already scheduled or cancelled
                            // throws IllegalStateException, which the inner catch logs.
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)

                            // Stored only after scheduling succeeded, so a later run of this
                            // branch can cancel it.
                            indexer.c = timer
                        } catch (e: Exception) {
                            // The inner catch logs ordinary exceptions; the outer catch only sees
                            // non-Exception throwables such as Errors.
                            Log.e(f.e, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        u2.a_2.a(f::class.java, e)
                    }
                }
            }
            5 -> {
                // Kinds 5 to 9 only pass both values to a static method on the target's class.
                val adsManagerEvent = target as MaxFullscreenAdImpl.b_2
                val adsManager = argument as c3_2
                MaxFullscreenAdImpl.b_2.f(adsManagerEvent, adsManager)
            }
            6 -> {
                val initializeSdkTask = target as com.applovin.impl.sdk.k
                val listener = argument as AppLovinSdk.SdkInitializationListener
                com.applovin.impl.sdk.k.a(initializeSdkTask, listener)
            }
            7 -> {
                val imageView = target as ImageView
                val imageURL = argument as Uri
                ImageViewUtils.c(imageURL, imageView)
            }
            8 -> {
                val value = target as AFj1nSDK
                val event = argument as SensorEvent
                AFj1nSDK.a(value, event)
            }
            9 -> {
                val proxyEventsBuffer = target as AFj1sSDK
                val newEvent = argument as Runnable
                AFj1sSDK.c(proxyEventsBuffer, newEvent)
            }
            10 -> {
                val accessTokenAppIdPair = target as AccessTokenAppIdPair
                val event = argument as AppEvent
                // Same guard pattern as kind 4: the body is skipped when `u2.a_2.b` is true, and
                // any throwable goes to `u2.a_2.a`.
                if (!u2.a_2.b(com.facebook.appevents.e::class.java)) {
                    try {
                        val synchronizedObject = com.facebook.appevents.e.c
                        synchronized(synchronizedObject) {
                            // The safe call means the event is added only when the lookup returns
                            // a non-null entry, and it happens under the shared object's lock.
                            synchronizedObject.d(accessTokenAppIdPair)?.a(event)
                        }
                        val hashKey = com.facebook.appevents.h.c
                        // An immediate flush with EVENT_THRESHOLD needs both a behaviour other
                        // than EXPLICIT_ONLY and a count strictly above `e.b`; with `e.b` at 100,
                        // a count of 101 flushes while 100 does not. EXPLICIT_ONLY always falls
                        // through to the scheduling branch.
                        if (com.facebook.appevents.h.a_2.c() != FlushBehavior.EXPLICIT_ONLY
                            && com.facebook.appevents.e.c.c() > com.facebook.appevents.e.b) {
                            com.facebook.appevents.e.d(FlushReason.EVENT_THRESHOLD)
                        } else if (com.facebook.appevents.e.e == null) {
                            com.facebook.appevents.e.e = com.facebook.appevents.e.d.schedule(
                                com.facebook.appevents.e.f, 15L, TimeUnit.SECONDS)
                        }
                    } catch (t: Throwable) {
                        u2.a_2.a(com.facebook.appevents.e::class.java, t)
                    }
                }
            }
            11 -> {
                val samplePeriodicAppSessionEvent = target as com.facebook.login.k
                val args = argument as Bundle
                if (!u2.a_2.b(com.facebook.login.k::class.java)) {
                    try {
                        // The bundle is passed along with the fixed name
                        // "fb_mobile_login_heartbeat".
                        samplePeriodicAppSessionEvent.b.a(args, "fb_mobile_login_heartbeat")
                    } catch (t: Throwable) {
                        u2.a_2.a(com.facebook.login.k::class.java, t)
                    }
                }
            }
            12 -> {
                val fcmService = target as com.google.firebase.messaging.l
                val intent = argument as Intent
                fcmService.a(intent)
            }
            13 -> {
                deleteStoredToken()
            }
            14 -> {
                val b = target as B
                val extras = argument as Map<*, *>
                B.d(b, extras)
            }
            15 -> {
                val listener = target as Ld
                val error = argument as IronSourceError
                Ld.b(listener, error)
            }
            16 -> {
                val listener = target as Nd
                val error = argument as IronSourceError
                Nd.b(listener, error)
            }
            17 -> {
                val levelPlayAdEvents = target as Va
                val error = argument as LevelPlayAdError
                Va.f(levelPlayAdEvents, error)
            }
            18 -> {
                val demand = target as a3_2
                val error = argument as IronSourceError
                a3_2.b(demand, error)
            }
            19 -> {
                val error = target as IronSourceError
                val adapterDetails = argument as com.ironsource.c3_2
                // Here the error comes from `target` and the adapter details from `argument`, the
                // reverse of kinds 15 to 18.
                com.ironsource.c3_2.b(error, adapterDetails)
            }
            20 -> {
                val permissionHandlerWebViewController = target as hb_2
                val shouldOverRidePermissionsHandler = argument as jb_2
                hb_2.j(permissionHandlerWebViewController, shouldOverRidePermissionsHandler)
            }
            21 -> {
                val shouldOverRidePermissionsHandler = target as je_2
                val webView = argument as oe_2
                oe_2.e(shouldOverRidePermissionsHandler, webView)
            }
            22 -> {
                val permissionsHandler = target as ge_2
                val webView = argument as ae_2
                // The helper receives the web view first and the handler second, the reverse of
                // the field order.
                pe_2.k(webView, permissionsHandler)
            }
            23 -> {
                val listener = target as v.s
                val error = argument as String
                // Unlike the neighbouring error branches, the error here is a plain String.
                v.s.h(listener, error)
            }
            24 -> {
                val impressionsListener = target as LevelPlayAdInfo
                val view = argument as xa_2
                xa_2.s(impressionsListener, view)
            }
            25 -> {
                val bitmap = target as Bitmap
                val imageView = argument as ImageView
                com.mbridge.msdk.config.dynamic.utils.image.b_2.j(bitmap, imageView)
            }
            26 -> {
                val imageView = target as ImageView
                val dynShapeView = argument as com.mbridge.msdk.video.dynview.shape.a_2
                com.mbridge.msdk.config.dynamic.utils.image.b_2.i(imageView, dynShapeView)
            }
            27 -> {
                val taskRunnable = target as Runnable
                val throwableHandler = argument as m6.g_2.a
                // Kind 27 wraps another Runnable: an Exception is reported to the handler's
                // enclosing instance and then rethrown, so the caller of `run()` still sees it.
                // Errors pass through unreported.
                try {
                    taskRunnable.run()
                } catch (e: Exception) {
                    throwableHandler.`this$0`.m(e)
                    throw e
                }
            }
            28 -> {
                val crashlyticsManager = target as com.google.firebase.crashlytics.internal.common.b_2
                val action = argument as String
                // The action string is passed with a fixed `false` second argument.
                crashlyticsManager.c(action, false)
            }
            else -> {
                // Any kind outside 0 to 28, negative ones included, lands here and is treated as
                // the final case.
                val coreImpl = target as r6.q_2
                val crashlyticsSettings = argument as com.google.firebase.crashlytics.internal.settings.a_2
                coreImpl.a(crashlyticsSettings)
            }
        }
    }
}
