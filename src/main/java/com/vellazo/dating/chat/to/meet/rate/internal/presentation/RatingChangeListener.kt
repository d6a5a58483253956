/*
 * Turns a rating-bar change into an analytics label, an optional review step and closing the
 * screen. All of it runs inside the view model's launchSafely, and failures go to handleError.
 */
package com.vellazo.dating.chat.to.meet.rate.internal.presentation

import android.widget.RatingBar
import com.google.android.gms.internal.play_billing.o
import com.vellazo.dating.chat.to.meet.core.base.launchSafely

class RatingChangeListener(private val fragment: RateFragment) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        val viewModel = fragment.viewModel
        val rateApp = fragment.requireActivity()

        // The bands include their upper bound: 2.5 and 3.0 both give "estimate_Three", 3.5 gives
        // "estimate_Four", and anything above 4 gives "estimate_Five".
        viewModel.launchSafely(action = {
            viewModel.analytics.o(
                if (rating <= 1.0F) "estimate_One"
                else if (rating <= 2.0F) "estimate_Two"
                else if (rating <= 3.0F) "estimate_Three"
                else if (rating <= 4.0F) "estimate_Four"
                else {
                    "estimate_Five"
                }
            )

            if (rating > 3.0f) {
                // Only ratings strictly above 3 reach reviewManager.purchase with the host
                // activity; a rating of 3.0 goes straight to Close.
                viewModel.reviewManager.purchase(rateApp)
            }

            viewModel.events.send(RateAction.Close)
        }, onError = { viewModel.handleError(it) })
    }
}
