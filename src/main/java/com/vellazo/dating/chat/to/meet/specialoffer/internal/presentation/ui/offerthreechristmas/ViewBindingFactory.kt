/*
 * Builds the binding for the Christmas offer layout from a fragment's root view. As a function
 * from Fragment to binding, it can be handed to the viewBinding delegate, which calls it to get
 * the binding. Each view is looked up by ID; any missing view ends the build with a
 * NullPointerException naming its resource, and only seven views are kept.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import binding.FragmentSpecialOfferThreeChristmasBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R

internal class ViewBindingFactory : Function1<Fragment, FragmentSpecialOfferThreeChristmasBinding> {

    /**
     * requireView throws IllegalStateException when the fragment has no view yet, so this must run
     * after the view is created.
     */
    override fun invoke(fragment: Fragment): FragmentSpecialOfferThreeChristmasBinding {
        val view = fragment.requireView()

        // Returning Nothing lets each elvis branch end the lookup, so every kept value is
        // non-null.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every view of the layout must be present, even those the binding does not keep
        val bGet = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_get) ?: missingView(R.id.b_get)
        ViewBindings.findChildViewById<Guideline>(view, R.id.g_end) ?: missingView(R.id.g_end)
        ViewBindings.findChildViewById<Guideline>(view, R.id.g_start) ?: missingView(R.id.g_start)
        val ibClose = ViewBindings.findChildViewById<ImageButton>(view, R.id.ib_close) ?: missingView(R.id.ib_close)
        ViewBindings.findChildViewById<ImageView>(view, R.id.iv_delimiter) ?: missingView(R.id.iv_delimiter)
        ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lav_pules) ?: missingView(R.id.lav_pules)
        val tvBonus = ViewBindings.findChildViewById<TextView>(view, R.id.tv_bonus) ?: missingView(R.id.tv_bonus)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_free_ads) ?: missingView(R.id.tv_free_ads)
        val tvMinute = ViewBindings.findChildViewById<TextView>(view, R.id.tv_minute) ?: missingView(R.id.tv_minute)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_percent) ?: missingView(R.id.tv_percent)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_period) ?: missingView(R.id.tv_period)
        val tvPrice = ViewBindings.findChildViewById<TextView>(view, R.id.tv_price) ?: missingView(R.id.tv_price)
        val tvSecond = ViewBindings.findChildViewById<TextView>(view, R.id.tv_second) ?: missingView(R.id.tv_second)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) ?: missingView(R.id.tv_title)
        // The cast throws ClassCastException when the root is not a ConstraintLayout, and
        // smart-casts view for the return below.
        view as ConstraintLayout

        // Arguments are passed by position, so their order must match the binding constructor's
        // parameters.
        return FragmentSpecialOfferThreeChristmasBinding(view, bGet, ibClose, tvBonus, tvMinute, tvPrice, tvSecond)
    }
}
