/*
 * View model that takes the account component from AccountComponent's holder during construction.
 */
package app.feature.settings

import account.AccountComponent
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class SettingsViewModel2 : BaseViewModel() {
    val component = AccountComponent.holder.get()
}
