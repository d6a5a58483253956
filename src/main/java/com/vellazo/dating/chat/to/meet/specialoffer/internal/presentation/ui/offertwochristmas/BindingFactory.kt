/*
 * Builds the binding for the Christmas offer screen from a fragment's view that already exists,
 * and the fragment passes it to its view binding delegate. It looks up every view of the layout by
 * id, so a missing view fails at once. Only the root and the eight views that the screen fills in
 * or clicks are kept in the binding.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.specialoffer.databinding.FragmentSpecialOfferTwoChristmasBinding

/**
 * Implements a plain function type, so an instance can be passed wherever a Fragment-to-binding
 * function is expected.
 */
class BindingFactory :
    (Fragment) -> FragmentSpecialOfferTwoChristmasBinding {
    override fun invoke(fragment: Fragment): FragmentSpecialOfferTwoChristmasBinding {
        // requireView() throws if the fragment has no view, so this can only run while the
        // fragment's view exists.
        val view = fragment.requireView()

        // Every view of the layout must be present; the first missing one is reported by its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val bGet = requireChild<MaterialButton>(R.id.b_get)
        // Lookups whose result is thrown away only check that the view exists; the binding has no
        // field for these views.
        requireChild<Guideline>(R.id.g_end)
        requireChild<Guideline>(R.id.g_start)
        val ibClose = requireChild<ImageButton>(R.id.ib_close)
        requireChild<ImageView>(R.id.iv_bell)
        requireChild<ImageView>(R.id.iv_delimiter)
        requireChild<LottieAnimationView>(R.id.lav_pules)
        requireChild<ConstraintLayout>(R.id.ll_free_ads)
        val tvBonus = requireChild<TextView>(R.id.tv_bonus)
        requireChild<TextView>(R.id.tv_coins)
        requireChild<TextView>(R.id.tv_free_ads_description)
        requireChild<TextView>(R.id.tv_free_ads_label)
        val tvMinFirst = requireChild<TextView>(R.id.tv_min_first)
        val tvMinSecond = requireChild<TextView>(R.id.tv_min_second)
        requireChild<TextView>(R.id.tv_percent)
        requireChild<TextView>(R.id.tv_period)
        val tvPrice = requireChild<TextView>(R.id.tv_price)
        val tvSecFirst = requireChild<TextView>(R.id.tv_sec_first)
        val tvSecSecond = requireChild<TextView>(R.id.tv_sec_second)
        requireChild<TextView>(R.id.tv_time_limit)
        requireChild<TextView>(R.id.tv_title)

        // The root is cast to ConstraintLayout, so a layout with any other root type fails here
        // with a ClassCastException. The arguments must stay in the order of the binding's
        // constructor.
        return FragmentSpecialOfferTwoChristmasBinding(
            view as ConstraintLayout,
            bGet,
            ibClose,
            tvBonus,
            tvMinFirst,
            tvMinSecond,
            tvPrice,
            tvSecFirst,
            tvSecSecond
        )
    }
}
