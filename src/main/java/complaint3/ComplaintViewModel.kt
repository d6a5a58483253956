/*
 * View model that takes a ComplaintNavigator from ServiceLocator.registry once, when each instance
 * is constructed.
 */
package complaint3

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import app.di12.ServiceLocator
import complaint.navigation.ComplaintNavigator

class ComplaintViewModel : BaseViewModel() {

    val component: ComplaintNavigator = ServiceLocator.registry.get()
}
