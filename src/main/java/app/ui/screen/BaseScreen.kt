/*
 * A view model that takes a UserFragmentInjector from DependencyHolder when it is constructed.
 */
package app.ui.screen

import app.di10.UserFragmentInjector
import navigation2.DependencyHolder
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class BaseScreen : BaseViewModel() {

    val viewModel: UserFragmentInjector = DependencyHolder.get()
}
