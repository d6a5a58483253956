/*
 * Packs many deferred actions into one Runnable keyed by a, casting the payload b to whatever each
 * case needs. Case 0 runs the activity's back-press handling and swallows two exceptions, matched
 * by their exact message text. Case 4 runs EventProcessor.process behind a FensaTix guard that
 * records crashes instead of throwing. Every selector outside 0 to 28 hides a PresentCoinView.
 */
package androidx.activity

import androidx.fragment.app.Fragment
import androidx.media3.common.util.ListenerSet

import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appsflyer.internal.AFa1ySDK
import com.appsflyer.internal.AFd1wSDK
import com.ironsource.B
import com.ironsource.B2
import com.ironsource.Jd
import com.ironsource.L9
import com.ironsource.P2
import com.ironsource.g6_2
import com.ironsource.ga
import com.ironsource.ge_2
import com.ironsource.m6_2
import com.ironsource.pe_2
import com.ironsource.sdk.controller.v
import com.ironsource.t9
import com.ironsource.x1
import com.ironsource.xa_2
import com.mbridge.msdk.config.component.style.StyleCpt
import com.vellazo.dating.chat.to.meet.uikit.widget.PresentCoinView
import com.unity3d.ironsourceads.InitListener
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.presenter.MRAIDPresenter
import fensatix.FensaTix
import events.EventProcessor

import java.util.concurrent.atomic.AtomicBoolean

class l(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val component = b as ComponentActivity
                try {
                    ComponentActivity.`access$onBackPressed$s1027565324`(component)
                } catch (e: IllegalStateException) {
                    // Only this exact message is ignored. Any other IllegalStateException,
                    // including one with a null message, is rethrown.
                    if (e.message != "Can not perform this action after onSaveInstanceState") {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    // As with the case above, only a NullPointerException with this exact text is
                    // swallowed, and every other one propagates.
                    if (e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                        throw e
                    }
                }
            }
            1 -> Fragment.D0(b as Fragment)
            2 -> (b as ListenerSet<Any?>).f(-1, androidx.collection.a_2(16))
            // The flag is only ever set to true here and never cleared, so anyone holding the same
            // AtomicBoolean sees it once this runs.
            3 -> (b as AtomicBoolean).set(true)
            4 -> {
                val runnableClass = b as EventProcessor
                // When FensaTix.isRecorded reports EventProcessor, process() is skipped. Any
                // throwable it raises goes to FensaTix.recordCrash instead of propagating.
                if (!FensaTix.isRecorded(EventProcessor::class.java)) {
                    try {
                        runnableClass.process()
                    } catch (th: Throwable) {
                        FensaTix.recordCrash(EventProcessor::class.java, th)
                    }
                }
            }
            5 -> MaxAdViewImpl.o(b as MaxAdViewImpl)
            6 -> com.applovin.impl.sdk.k.i(b as com.applovin.impl.sdk.k)
            7 -> MaxAdPlacer.c(b as MaxAdPlacer)
            8 -> AFa1ySDK.d(b as AFa1ySDK)
            9 -> AFd1wSDK.c(b as AFd1wSDK)
            10 -> com.facebook.internal.i.g(b as com.facebook.internal.i)
            11 -> B.e(b as B)
            12 -> B2.L(b as B2)
            13 -> Jd.h(b as Jd)
            // In this case and cases 19, 22 and 26, the static method's class differs from the
            // payload type. The payload must match the type in the cast, not the class named
            // before the dot.
            14 -> L9.b(b as InitListener)
            15 -> P2.d(b as P2)
            16 -> g6_2.I(b as g6_2)
            17 -> com.ironsource.lifecycle.b_2.a(b as com.ironsource.lifecycle.b_2)
            18 -> m6_2.d(b as m6_2)
            19 -> pe_2.h(b as ge_2)
            20 -> v.d(b as v)
            21 -> t9.e(b as t9)
            22 -> x1.f(b as ga)
            23 -> xa_2.g(b as xa_2)
            24 -> com.mbridge.msdk.config.component.common.network.retry.c_2.c(b as com.mbridge.msdk.config.component.common.network.retry.c_2)
            25 -> StyleCpt.g(b as StyleCpt)
            26 -> AnalyticsClient.a(b as VungleThreadPoolExecutor)
            27 -> OMInjector.a(b as OMInjector)
            28 -> MRAIDPresenter.c(b as MRAIDPresenter)
            else -> {
                // Catches selector 29 and any other unmatched value, including negatives, so a
                // typo in a silently becomes a hide call or a ClassCastException.
                val coinView = b as PresentCoinView
                coinView.hide()
            }
        }
    }

}
