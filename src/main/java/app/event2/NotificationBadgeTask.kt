/*
 * A Runnable posted against a view that does one of two UI jobs, chosen by kind. Kind 0 removes an
 * event row from a NotificationEventView. Any other kind attaches a BadgeDrawable to the toolbar
 * menu item whose item data's a equals R.id.notification, then sets offsets and an accessibility
 * delegate. Target and payload types must match the kind, or the casts throw.
 */
package app.event2

import android.os.Build
import android.view.ViewGroup
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.core.view.ViewCompat
import app.eventui.EventUi
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.event.presentation.notification.NotificationEventView

/**
 * Kind 0 needs a NotificationEventView target and an EventUi payload. Any other kind needs a
 * MaterialToolbar target and a BadgeDrawable payload.
 */
class NotificationBadgeTask(
    val target: ViewGroup,
    val kind: Int,
    val payload: Any
) : Runnable {
    override fun run() {
        when(kind) {
            // Removes the event by its EventUi id, passing true as the second argument.
            0 -> (target as NotificationEventView).removeEvent((payload as EventUi).id, true)
            else -> {
                // Attaches the badge to the toolbar's notification menu item, if present
                val badgeDrawable = payload as BadgeDrawable
                val state = badgeDrawable.e
                val toolbar = target as MaterialToolbar
                var toolbarActionMenuView: ActionMenuView? = null
                // Only the first ActionMenuView child of the toolbar is used; if there is none, no
                // badge is attached.
                for (j in 0 until toolbar.childCount) {
                    val child = toolbar.getChildAt(j)
                    if (child is ActionMenuView) {
                        toolbarActionMenuView = child
                        break
                    }
                }
                val actionMenuItemView: ActionMenuItemView? = if (toolbarActionMenuView != null) {
                    var res: ActionMenuItemView? = null
                    // Scans that menu's children for the first ActionMenuItemView whose item
                    // data's a equals R.id.notification. Other views and items are skipped.
                    for (k in 0 until toolbarActionMenuView.childCount) {
                        val child = toolbarActionMenuView.getChildAt(k)
                        if (child is ActionMenuItemView) {
                            val itemData = child.getItemData()
                            if (itemData!!.a == R.id.notification) {
                                res = child
                                break
                            }
                        }
                    }
                    res
                } else {
                    null
                }
                // If no matching menu item is found, the task ends without attaching the badge or
                // changing anything.
                if (actionMenuItemView != null) {
                    val resource = toolbar.resources
                    val horizontalOffsetWithText = resource.getDimensionPixelOffset(com.appsflyer.R.dimen.mtrl_badge_toolbar_action_menu_item_horizontal_offset)
                    // Each toolbar dimension is written into both state.a and state.b: the
                    // horizontal offset as A and the vertical offset as B. m() is called after
                    // each pair of writes.
                    state.a.A = horizontalOffsetWithText
                    state.b.A = horizontalOffsetWithText
                    badgeDrawable.m()
                    val verticalOffsetWithText = resource.getDimensionPixelOffset(com.appsflyer.R.dimen.mtrl_badge_toolbar_action_menu_item_vertical_offset)
                    state.a.B = verticalOffsetWithText
                    state.b.B = verticalOffsetWithText
                    badgeDrawable.m()
                    // The badge is attached only after both offsets are set.
                    BadgeUtils.attachBadgeDrawable(badgeDrawable, actionMenuItemView)
                    // On API 29 and above, when ViewCompat.g returns non-null, the view's existing
                    // accessibilityDelegate is passed into w3.b_2. Otherwise w3.c_2 is used
                    // without it.
                    if (Build.VERSION.SDK_INT >= 29 && ViewCompat.g(actionMenuItemView) != null) {
                        ViewCompat.setAccessibilityDelegate(actionMenuItemView, w3.b_2(actionMenuItemView.accessibilityDelegate, actionMenuItemView, badgeDrawable))
                    } else {
                        ViewCompat.setAccessibilityDelegate(actionMenuItemView, w3.c_2(actionMenuItemView, badgeDrawable))
                    }
                }
            }
        }
    }
}
