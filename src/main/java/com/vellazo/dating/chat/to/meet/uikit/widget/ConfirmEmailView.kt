/*
 * Renders a banner that asks the user either to claim free coins or to confirm an email. The
 * constructor sets the size, elevation, horizontal padding and background in code. update then
 * fills both texts, the icon and the whole view's visibility in one call.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.ConfirmEmailStyle
import databinding.ViewConfirmEmailBinding
import app.ui.viewDpToPx

class ConfirmEmailView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0, 0) {
    private val binding: ViewConfirmEmailBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_confirm_email, this)
        binding = ViewConfirmEmailBinding.bind(this)

        // Both the ConstraintLayout minimum and the View minimum are set to the same 64 dp.
        minHeight = viewDpToPx(64)
        minimumHeight = viewDpToPx(64)
        elevation = viewDpToPx(4).toFloat()
        setPadding(viewDpToPx(12), paddingTop, viewDpToPx(12), paddingBottom)
        setBackgroundResource(R.drawable.bg_confirm_email)
    }

    fun update(coins: Int, style: ConfirmEmailStyle, email: String?, visible: Boolean) {
        when (style) {
            ConfirmEmailStyle.COINS -> {
                binding.tvConfirmEmail.text = context.getString(R.string.get_free_coins, coins)
                binding.tvEmailInfo.text = context.getString(R.string.get_free_coins_info)
            }

            else -> {
                binding.tvConfirmEmail.text = context.getString(R.string.confirm_your_email)
                // A null email is formatted as an empty string.
                binding.tvEmailInfo.text = context.getString(R.string.confirm_your_email_click, email.orEmpty())
            }
        }

        // The icon shows only for COINS. visible alone decides whether the whole banner shows.
        binding.ivIcon.visibility = if (style == ConfirmEmailStyle.COINS) View.VISIBLE else View.GONE
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
