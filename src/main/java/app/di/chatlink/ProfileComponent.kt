package app.di.chatlink

import app.cards.ProfileCardMapperImpl
import app.component.core.Component

/**
 * Exposes the ProfileCardMapperImpl instance that this component provides.
 */
interface ProfileComponent : Component {
    fun profileCardMapper(): ProfileCardMapperImpl
}
