/*
 * View model that takes a navigator from AppNavigation's navigatorFactory during construction.
 */
package app.feature.profile

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import navigation3.AppNavigation

class ProfileViewModel2 : BaseViewModel() {
    val interactiveListener = AppNavigation.navigatorFactory.get()
}
