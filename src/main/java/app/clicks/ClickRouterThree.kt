/*
 * Maps each of eleven routeIds to one click handler, with target cast to the type that branch
 * needs. Third-party views and dialogs get their own handler calls, and app widgets run an
 * optional callback. Screens send a single event, action or effect to their view model through
 * trySend, which does not suspend the click callback.
 */
package app.clicks

import android.view.View
import com.fenlavik.tracker.BackendType
import com.fenlavik.tracker.debugger.TrTestFragment
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bytedance.sdk.openadsdk.common.qsi
import com.facebook.login.DeviceAuthDialog
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailEvent
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailFragment
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaAction
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.uikit.widget.DebugDrawerView
import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage.LookingAgeEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage.LookingAgeFragment

/**
 * routeId picks the branch, and target must fit that branch's cast or a ClassCastException
 * follows. routeIds beyond 0..10, including negatives, reach the ConfirmEmailFragment branch.
 */
class ClickRouterThree(@JvmField val target: Any, @JvmField val routeId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (routeId) {
            0 -> { ComponentInduceClickView.a(target as ComponentInduceClickView, view); return }
            1 -> {
                val fragment = target as LookingAgeFragment
                val model = fragment.viewModel
                // The analytics event is logged before the Back effect is queued.
                model.logEvent("onbording_AgeRange_Back")
                model.effects.trySend(LookingAgeEffect.Back)
                return
            }
            // This branch casts target to MaxNativeAd, not MaxNativeAdView, and passes it to the
            // static handler on MaxNativeAdView together with the clicked view.
            2 -> { MaxNativeAdView.b(target as MaxNativeAd, view); return }
            3 -> { qsi.d(target as qsi, view); return }
            4 -> {
                val dialog = target as DeviceAuthDialog
                dialog.G0()
                return
            }
            5 -> { MoreOfferContainerView.c(target as MoreOfferContainerView, view); return }
            6 -> {
                val fragment = target as PhotoAlbumFragment
                fragment.viewModel.events.trySend(PhotoAlbumEvent.ButtonClick)
                return
            }
            // A null onTrackerLogsClick makes this click a no-op, and the same holds for
            // onAddedClick in the next branch.
            7 -> { (target as DebugDrawerView).onTrackerLogsClick?.invoke(); return }
            8 -> { (target as UploadBlockView).onAddedClick?.invoke(); return }
            9 -> {
                val fragment = target as TrTestFragment
                // Switching to production mirrors route 7 of ClickRouterFour, which sets MODE_DEV
                // on the same view model.
                fragment.viewModel.setBackendType(BackendType.MODE_PRODUCTION)
                return
            }
            10 -> {
                val fragment = target as MediaFragment
                fragment.viewModel.actions.trySend(MediaAction.ButtonClick)
                return
            }
            else -> {
                val fragment = target as ConfirmEmailFragment
                fragment.viewModel.events.trySend(ConfirmEmailEvent.ButtonClick)
                return
            }
        }
    }
}
