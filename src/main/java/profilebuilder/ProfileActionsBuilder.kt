package profilebuilder

import app.component.core.ComponentProvider
import app.component5.ChatComponentKey
import app.di5.DataComponent
import app.di8.ChatComponent
import builder.ComponentBuilder2
import com.vellazo.dating.chat.to.meet.App
import profileactions.ProfileActions

/**
 * The factory ProfileFeatureBlock calls: builds the profile actions (app.di8.ChatComponent) from
 * the data component and the chat key, plus app.
 */
class ProfileActionsBuilder(
    val app: App,
) : ComponentBuilder2<ComponentProvider<ProfileActions>, DataComponent, ChatComponentKey, ProfileActions> {
    override fun invoke(
        dependencies: ComponentProvider<ProfileActions>,
        dataComponent: DataComponent,
        key: ChatComponentKey,
    ): ProfileActions = ChatComponent(dataComponent, app, dependencies, key)
}
