/*
 * Extends RewardComponent with two injection entry points, one taking a DailyRewardFragment and
 * one taking an EvtaRexFragment.
 */
package app.reward2

import app.reward.RewardComponent
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.EvtaRexFragment
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment

interface DailyRewardComponent : RewardComponent {

    fun injectDailyReward(fragment: DailyRewardFragment)

    fun injectEvtaRex(fragment: EvtaRexFragment)

}
