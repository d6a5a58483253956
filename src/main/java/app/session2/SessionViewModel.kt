/*
 * Obtains its component by calling get on DependencyHolder.initializer while the view model is
 * constructed.
 */
package app.session2

import app.state2.DependencyHolder
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class SessionViewModel : BaseViewModel() {
    val component = DependencyHolder.initializer.get()
}
