/*
 * Obtains its component by calling get on RewardComponentHolder.factory while the view model is
 * constructed.
 */
package app.login

import app.reward.RewardComponentHolder
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class LoginViewModel2 : BaseViewModel() {
    val component = RewardComponentHolder.factory.get()
}
