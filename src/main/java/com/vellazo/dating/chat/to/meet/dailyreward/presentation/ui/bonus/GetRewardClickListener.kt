/*
 * Passes a view click to the fragment's bonus view model, which starts the reward flow.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus

import android.view.View

class GetRewardClickListener(
    private val fragment: EvtaRexFragment,
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        fragment.bonusViewModel.onGetRewardClicked()
    }
}
