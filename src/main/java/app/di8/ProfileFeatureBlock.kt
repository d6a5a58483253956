/*
 * Pairs a ProfileActionsBuilder with two parent components resolved from their holders at
 * construction; getFactory hands the builder back unchanged.
 */
package app.di8

import builder.ComponentBuilder2
import app.component5.ChatComponentKey
import chat.ChatComponentKeyHolder
import app.component.core.ComponentProvider
import app.component.core.DualApiComponent
import app.di5.DataComponent
import data.DataComponentHolder
import profileactions.ProfileActions
import profilebuilder.ProfileActionsBuilder

/**
 * Блок для ProfileActions
 * Использует DataComponent и ChatComponentKey
 */
class ProfileFeatureBlock(val block: ProfileActionsBuilder) :
    DualApiComponent<DataComponent, ChatComponentKey, ProfileActions>(
        DataComponentHolder.get(),
        ChatComponentKeyHolder.get()
    ) {
    /**
     * Returns block itself, so each ProfileActions creation goes through the builder given to the
     * constructor.
     */
    override fun getFactory(): ComponentBuilder2<ComponentProvider<ProfileActions>, DataComponent, ChatComponentKey, ProfileActions> =
        block
}
