/*
 * Turns a fragment's already-inflated notifications view into a NotificationsBinding by looking up
 * each required child by ID, one at a time and in a fixed order. The class is itself a function
 * from Fragment to binding, so it can be handed to a binding delegate directly, as
 * NotificationsFragment does. A single viewId variable is reassigned before every lookup, so
 * whichever lookup fails reports its own ID. The root view must itself be a SafeLinearLayoutView.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import ui.binding.TabsLayoutBinding
import com.google.android.material.appbar.MaterialToolbar
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.uikit.widget.ConfirmEmailView
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView
import com.vellazo.dating.chat.to.meet.uikit.widget.SafeLinearLayoutView
import databinding.NotificationsBinding

// Binds the notifications layout, failing with the resource name of the first missing view.
class BindingFactory : (Fragment) -> NotificationsBinding {
    /**
     * Calls requireView, so this only works after the fragment has created its view; before that,
     * requireView throws IllegalStateException. Lookups stop at the first missing ID, so a layout
     * missing several views reports only the first of them.
     */
    override fun invoke(fragment: Fragment): NotificationsBinding {
        val view: View = fragment.requireView()
        var viewId: Int
        viewId = R.id.ce_email
        // The cast is to a nullable type, so a missing view becomes null and reaches the elvis
        // throw. A view of the wrong class throws ClassCastException instead.
        val ceEmail: ConfirmEmailView =
            ViewBindings.findChildViewById(view, viewId) as ConfirmEmailView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.getResources().getResourceName(viewId)
                )
        // This ID points to an included layout, so it is fetched as a plain View and then bound
        // separately.
        viewId = R.id.i_tab_layout
        val iTabLayout: View? = ViewBindings.findChildViewById(view, viewId)
        if (iTabLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: " +
                    view.getResources().getResourceName(viewId)
            )
        } else {
            // TabsLayoutBinding.bind resolves the inner views of the included layout, including
            // the tabLayout used by the fragment.
            var tabs: TabsLayoutBinding = TabsLayoutBinding.bind(iTabLayout)
            viewId = R.id.iv_avatar
            val ivAvatar: ImageView =
                ViewBindings.findChildViewById(view, viewId) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.getResources().getResourceName(viewId)
                    )
            viewId = R.id.mv_money
            val mvMoney: MoneyView =
                ViewBindings.findChildViewById(view, viewId) as MoneyView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.getResources().getResourceName(viewId)
                    )
            viewId = R.id.toolbar
            val toolbar: MaterialToolbar? =
                ViewBindings.findChildViewById(view, viewId) as MaterialToolbar?
            if (toolbar == null) {
                throw NullPointerException(
                    "Missing required view with ID: " +
                        view.getResources().getResourceName(viewId)
                )
            } else {
                viewId = R.id.viewPager
                val viewPager: ViewPager2 =
                    ViewBindings.findChildViewById(view, viewId) as ViewPager2?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                view.getResources().getResourceName(viewId)
                        )
                // Unchecked cast: if the layout root is any other class, this throws
                // ClassCastException after all the child lookups have succeeded.
                val rootView: SafeLinearLayoutView = view as SafeLinearLayoutView
                return NotificationsBinding(
                    rootView,
                    ceEmail,
                    tabs,
                    ivAvatar,
                    mvMoney,
                    viewPager
                )
            }
        }
    }
}
