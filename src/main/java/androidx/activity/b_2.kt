/*
 * Packs many unrelated deferred actions into one Runnable: b carries the target object, and a
 * picks which action run performs on it. Each case casts b to the type its call expects. A
 * mismatched pair of payload and selector therefore fails with ClassCastException only when run
 * executes, not when the Runnable is built.
 */
package androidx.activity

import android.view.View

import androidx.fragment.app.FragmentTransition
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

import com.applovin.impl.a2_2
import com.applovin.impl.e1_2
import com.applovin.impl.h0_2
import com.applovin.impl.j4_2
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFa1ySDK
import com.appsflyer.internal.AFd1zSDK
import com.appsflyer.internal.AFh1ySDK
import com.appsflyer.internal.AFj1pSDK
import com.facebook.internal.FetchedAppSettingsManager
import com.ironsource.B2
import com.ironsource.Mf
import com.ironsource.Q8
import com.ironsource.Va
import com.ironsource.g6_2
import com.ironsource.hb_2
import com.ironsource.t9
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.session.UnclosedAdDetector
import tasks.ScheduledTask

import java.util.ArrayList

/**
 * The payload b and the selector a must be chosen together, since the meaning of b depends
 * entirely on a.
 */
class b_2(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> ComponentActivity.c(b as ComponentActivity)
            // The cast to ArrayList<View> is unchecked, so a wrong element type surfaces only
            // inside FragmentTransition.c.
            1 -> FragmentTransition.c(4, b as ArrayList<View>)
            2 -> {
                // Case 2 takes three steps in a fixed order: it gets info from s(), passes it to S
                // along with a new androidx.collection.a_2 built from it, then calls d on the
                // collector's f.
                val delegate = b as DefaultAnalyticsCollector
                val info = delegate.s()
                delegate.S(info, 1028, androidx.collection.a_2(info, 15))
                delegate.f.d()
            }
            3 -> a2_2.C(b as a2_2)
            4 -> e1_2.d(b as e1_2)
            5 -> h0_2.j(b as h0_2)
            6 -> j4_2.b(b as j4_2)
            7 -> com.applovin.impl.sdk.d_2.c(b as com.applovin.impl.sdk.d_2)
            8 -> com.applovin.impl.sdk.l.d(b as com.applovin.impl.sdk.l)
            9 -> MaxNativeAdView.c(b as MaxNativeAdView)
            10 -> AFLogger.c(b as Array<AFh1ySDK>)
            11 -> AFa1ySDK.g(b as AFd1zSDK)
            12 -> AFj1pSDK.c(b as AFj1pSDK)
            // Only casts b and calls nothing, so the only effect is a ClassCastException if b has
            // the wrong type.
            13 -> b as FetchedAppSettingsManager.a_2
            14 -> B2.J(b as B2)
            15 -> Mf.h(b as Q8)
            16 -> Va.j(b as Va)
            17 -> g6_2.L(b as g6_2)
            18 -> hb_2.e(b as hb_2)
            19 -> com.ironsource.lifecycle.b_2.d(b as com.ironsource.lifecycle.b_2)
            20 -> t9.i(b as t9)
            21 -> LoadModuleDecoratorTimeout.a(b as LoadOperationState)
            // Cases 22 and 25 call the interface method on b directly instead of going through a
            // static helper.
            22 -> (b as IUnityAdsInitializationListener).onInitializationComplete()
            23 -> VungleThreadPoolExecutor.a(b as VungleThreadPoolExecutor)
            24 -> UnclosedAdDetector.c(b as UnclosedAdDetector)
            25 -> (b as ScheduledTask).execute()
            26 -> UnityAds.d(b as IUnityAdsTokenListener)
            // Requires b to be a String, and a null b throws at the cast.
            27 -> com.mbridge.msdk.config.component.common.file.a_2.l(b as String)
            else -> (b as com.facebook.b_2).a()
        }
    }

}
