package app.network

import app.component.core.LazyComponentHolder

// Holder binding the app component to the network component.
object ServiceLocator {

    /**
     * The lambda builds the chat data component from the network component.
     */
    val apiProvider =
        LazyComponentHolder<AppComponent, NetworkComponent, Any> { component: NetworkComponent ->
            ChatDataComponent(component)
        }
}
