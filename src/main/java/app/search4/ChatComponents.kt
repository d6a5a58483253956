/*
 * Shared holder given DefaultChatComponent's constructor, typed to produce SearchComponent from
 * ChatDependencies.
 */
package app.search4

import app.component.core.LazyComponentHolder

object ChatComponents {
    val factory: LazyComponentHolder<SearchComponent, ChatDependencies, Any> =
        LazyComponentHolder(::DefaultChatComponent)
}
