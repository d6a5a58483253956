/*
 * Effects the daily reward screen can emit: navigating forward or back with given directions,
 * showing an error message, or doing nothing.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed interface DailyRewardEffect {
    class NavigateEffect(val navDirections: NavDirections) : DailyRewardEffect
    class NavigateBackEffect(val navDirections: NavDirections) : DailyRewardEffect

    class ShowErrorEffect(val errorMessage: ErrorMessage) : DailyRewardEffect

    object NoneEffect : DailyRewardEffect

}
