package app.network

import app.component.core.LazyComponentHolder

// Holder binding the app component to the network component.
object ServiceLocator {

    /**
     * The lambda supplies an AppComponent's appService as the held value.
     */
    val apiProvider =
        LazyComponentHolder<AppComponent, NetworkComponent, Any> { component: AppComponent ->
            component.appService
        }
}
