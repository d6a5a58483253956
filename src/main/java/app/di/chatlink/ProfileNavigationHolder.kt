/*
 * Holds one shared factory that builds each ProfileComponent as a ChatLinkComponent from the
 * parent profile component it is given.
 */
package app.di.chatlink

import app.component.core.LazyComponentHolder

object ProfileNavigationHolder {
    val profileFactory = LazyComponentHolder<ProfileComponent, ParentProfileComponent, Any>(
        { ChatLinkComponent(it) }
    )
}
