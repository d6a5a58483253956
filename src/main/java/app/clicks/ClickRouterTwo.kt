package app.clicks

import android.view.View
import com.fenlavik.tracker.Tracker
import com.fenlavik.tracker.debugger.TrTestFragment
import com.applovin.impl.o1_2
import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity
import com.bytedance.sdk.openadsdk.common.qsi
import com.google.android.material.datepicker.n_2
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.CoinsConfirmEvent
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.CoinsConfirmFragment
import com.vellazo.dating.chat.to.meet.uikit.widget.DebugDrawerView
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView
import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumEvent

/**
 * routeId chooses the branch, and target has to match that branch's cast, or the click throws
 * ClassCastException.
 */
class ClickRouterTwo(@JvmField val target: Any, @JvmField val routeId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (routeId) {
            0 -> { ComponentImageView.a(target as ComponentImageView, view); return }
            1 -> { o1_2.a(target as o1_2, view); return }
            2 -> { TTWebsiteActivity.b(target as TTWebsiteActivity, view); return }
            3 -> { qsi.a(target as qsi, view); return }
            4 -> {
                val picker = target as n_2
                // The enabled state is set before the toggle. The later calls then run with y
                // already toggled and n already flipped.
                picker.A.isEnabled = picker.E0().q()
                picker.y.toggle()
                // n alternates between 0 and 1. Any value other than 1 becomes 1.
                picker.n = if (picker.n == 1) 0 else 1
                picker.I0(picker.y)
                picker.H0()
                return
            }
            5 -> {
                val fragment = target as EditPhotoAlbumFragment
                // The trySend result is not checked, so an event the channel refuses is dropped
                // without notice.
                fragment.viewModel.events.trySend(PhotoAlbumEvent.NavigateBack)
                return
            }
            6 -> { (target as DebugDrawerView).onLogsClick?.invoke(); return }
            7 -> { (target as MoneyView).onPromoClick?.invoke(); return }
            8 -> { (target as UploadBlockView).onUploadClick?.invoke(); return }
            9 -> {
                val fragment = target as TrTestFragment
                val viewModel = fragment.viewModel
                // This registers whatever mockData the view model holds at the moment of the
                // click.
                Tracker.registerPurchase(viewModel.mockData)
                return
            }
            else -> {
                // Every routeId not matched above ends up here, including values above 9 and
                // negative values.
                val fragment = target as CoinsConfirmFragment
                fragment.viewModelDelegate.value.events.trySend(CoinsConfirmEvent.ButtonClick)
                return
            }
        }
    }
}
