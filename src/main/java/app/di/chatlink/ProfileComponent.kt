package app.di.chatlink

import app.cards.ProfileCardMapper
import app.component.core.Component

/**
 * Exposes the ProfileCardMapper instance that this component provides.
 */
interface ProfileComponent : Component {
    fun profileCardMapper(): ProfileCardMapper
}
