/*
 * A Component that hands out its ReactionRepository via getStore.
 */
package app.component5

import app.component.core.Component
import reactions.ReactionRepository

interface ChatComponent : Component {

    fun getStore(): ReactionRepository
}
