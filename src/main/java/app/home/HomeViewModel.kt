/*
 * Is a view model that only exposes NotificationScreenCallbacks, fetched from ComponentRegistry's
 * holder when it is constructed.
 */
package app.home

import app.di.notification.NotificationScreenCallbacks
import app.di.registry.ComponentRegistry
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class HomeViewModel : BaseViewModel(){

    val repository: NotificationScreenCallbacks = ComponentRegistry.componentHolder.get()
}
