/*
 * Dispatches a view click to one of ten handlers, picked by routeId and applied to target, which
 * is cast to the type that branch expects. Each ClickRouter class uses the same scheme with its
 * own numbering, so one routeId means different things in different classes. Screen branches put a
 * fixed event into the screen's view-model channel with trySend, which returns at once instead of
 * suspending the click callback. Widget branches call a nullable callback property instead.
 */
package app.clicks

import android.view.View
import app.textinput.ClearTextDelegate
import com.fenlavik.tracker.BackendType
import com.fenlavik.tracker.debugger.TrTestFragment
import com.bytedance.sdk.openadsdk.common.qsi
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpAction
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosFragment

/**
 * target must match the cast of the branch that routeId selects, or onClick throws
 * ClassCastException. Any routeId outside 0..8, negatives included, falls to the AboutMeFragment
 * branch.
 */
class ClickRouterFour(@JvmField val target: Any, @JvmField val routeId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (routeId) {
            0 -> { ComponentLinearLayout.a(target as ComponentLinearLayout, view); return }
            1 -> {
                val delegate = target as ClearTextDelegate
                val editText = delegate.editText
                // With no editText nothing happens, not even onTextCleared. A non-null editText
                // whose text is null still gets onTextCleared called.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.onTextCleared()
                }
                return
            }
            2 -> { qsi.e(target as qsi, view); return }
            3 -> { (target as ProfileFragment).viewModel.effects.trySend(ProfileEffect.ButtonClick); return }
            4 -> { (target as PhotosFragment).viewModelDelegate.value.events.trySend(PhotosEvent.ButtonClick); return }
            5 -> { (target as HelpFragment).viewModel.actions.trySend(HelpAction.ButtonClick); return }
            // If onRetryClick is null the click does nothing.
            6 -> { (target as ErrorView).onRetryClick?.invoke(); return }
            7 -> {
                val fragment = target as TrTestFragment
                // This sets MODE_DEV, while route 9 of ClickRouterThree sets MODE_PRODUCTION on
                // the same view model.
                fragment.viewModel.setBackendType(BackendType.MODE_DEV)
                return
            }
            8 -> {
                val fragment = target as GiftsFragment
                val model = fragment.viewModel
                com.google.android.gms.internal.play_billing.a_2.o(model.analytics, "sendgift_Back", null, null, 6)
                model.events.trySend(GiftsEvent.Back)
                return
            }
            else -> {
                val fragment = target as AboutMeFragment
                val model = fragment.viewModel
                model.logEvent("onbording_About_Back")
                val effects = model.effects
                // HideKeyboard is sent before Back on the same channel, so a receiver that reads
                // in order hides the keyboard before it handles the navigation.
                effects.trySend(AboutMeEffect.HideKeyboard)
                effects.trySend(AboutMeEffect.Back)
                return
            }
        }
    }
}
