/*
 * Click handler for the reward button that reads the fragment's view model, reports an analytics
 * event, and starts claiming the reward only while days remain.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

import android.view.View
import com.google.android.gms.internal.play_billing.o
import com.vellazo.dating.chat.to.meet.core.base.launchSafely

class GetRewardClickListener(private val fragment: DailyRewardFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.apply {
            analytics.o("daylireward_GetReward")
            // When dayCount is zero or below, nothing is launched, so loading never shows.
            if (dayCount > 0) {
                launchSafely(
                    this,
                    onStart = { showLoading() },
                    action = { getRewardBlock() },
                    onError = { handleError(it) },
                )
            }
        }
    }
}
