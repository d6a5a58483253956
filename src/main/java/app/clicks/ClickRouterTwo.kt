package app.clicks

import android.view.View
import com.fenlavik.tracker.Tracker
import com.fenlavik.tracker.debugger.TrTestFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.CoinsConfirmFragment
import com.vellazo.dating.chat.to.meet.uikit.widget.DebugDrawerView
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView
import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumEvent

/**
 * routeId chooses the branch, and target has to match that branch's cast, or the click throws
 * ClassCastException. Ids 0..4 were the Mintegral, AppLovin, Pangle and Material date picker's own
 * click handlers, which those libraries hold.
 */
class ClickRouterTwo(@JvmField val target: Any, @JvmField val routeId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (routeId) {
            5 -> {
                val fragment = target as EditPhotoAlbumFragment
                // The trySend result is not checked, so an event the channel refuses is dropped
                // without notice.
                fragment.viewModel.events.trySend(PhotoAlbumEvent.NavigateBack)
                return
            }
            6 -> { (target as DebugDrawerView).onLogsClick?.invoke(); return }
            7 -> { (target as MoneyView).onSpecialOfferClickListener?.invoke(); return }
            8 -> { (target as UploadBlockView).onAddPhotoClicked?.invoke(); return }
            9 -> {
                val fragment = target as TrTestFragment
                // This registers whatever purchase info the view model holds at the moment of the
                // click.
                Tracker.registerPurchase(fragment.viewModel._sessionState)
                return
            }
            else -> {
                // Every routeId not matched above ends up here, including values above 9 and
                // negative values.
                val fragment = target as CoinsConfirmFragment
                fragment.viewModel.onChangeEmail()
                return
            }
        }
    }
}
