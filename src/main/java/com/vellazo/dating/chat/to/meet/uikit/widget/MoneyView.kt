/*
 * Shows a coin balance with an add button, a badge and a special-offer label, and passes taps to
 * two optional callbacks. The constructor inflates the layout, checks that each required child
 * exists, and builds the binding. The balance setter and the two visibility methods then write to
 * that binding. Taps on the add button or anywhere on the layout's background call
 * onAddCoinClickListener, and taps on the offer label call onSpecialOfferClickListener. Each
 * callback is read when the tap happens, so it can be set or replaced at any time after
 * construction.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import bindings.MoneyViewBinding
import com.valrovio.chat.to.flirt.R

class MoneyView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0, 0) {

    private val binding: MoneyViewBinding
    var onAddCoinClickListener: (() -> Unit)? = null
    var onSpecialOfferClickListener: (() -> Unit)? = null

    /**
     * Setting the balance writes its plain decimal form straight to the text view, with no
     * grouping or formatting: 1500 shows as 1500.
     */
    var balance: Long = 0
        set(value) {
            field = value
            binding.tvBalance.text = value.toString()
        }

    init {
        // The layout is inflated detached and added as a single child.
        val root = LayoutInflater.from(context).inflate(R.layout.view_money, this, false).also {
            addView(it)
        }

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val ibAdd = ViewBindings.findChildViewById<ImageButton>(root, R.id.ib_add) ?: missingView(R.id.ib_add)
        val ivBadge = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_badge) ?: missingView(R.id.iv_badge)
        val tvBalance = ViewBindings.findChildViewById<TextView>(root, R.id.tv_balance) ?: missingView(R.id.tv_balance)
        val tvSpecialOffer =
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_special_offer) ?: missingView(R.id.tv_special_offer)
        val layout = root as ConstraintLayout
        binding = MoneyViewBinding(layout, ibAdd, ivBadge, tvBalance, tvSpecialOffer)

        ibAdd.setOnClickListener {
            onAddCoinClickListener?.invoke()
        }
        layout.setOnClickListener {
            onAddCoinClickListener?.invoke()
        }
        tvSpecialOffer.setOnClickListener {
            onSpecialOfferClickListener?.invoke()
        }
    }

    fun setBadgeVisible(value: Boolean) {
        binding.ivBadge.isVisible = value
    }

    fun setSpecialOfferVisible(value: Boolean) {
        binding.tvSpecialOffer.isVisible = value
    }
}
