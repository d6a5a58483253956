package profileactions

import app.component.core.AgreementViewHost
import app.logging.ErrorReporter
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import app.di8.AppHolder2
import app.network.NetworkComponent
import app.profile4.MediaUrlResolver
import app.profile4.ProfileTextProvider
import mapping.UriMapper
import navigation4.ProviderRequest

/**
 * What the profile actions (photo and media picking from a chat) take from the app graph;
 * app.di8.ChatComponent supplies it.
 * ServiceLocator takes it as the network component its chat data component is built on (the
 * Retrofit), so it is one.
 */
interface ProfileActions : AgreementViewHost, NetworkComponent {
    val preferences: AppPreferences
    val analyticsApi: ErrorReporter
    val videoManager: MediaUrlResolver
    val appHolder: AppHolder2
    val imageLoader: ProfileTextProvider
    val eventFlow: UriMapper<ProviderRequest>
}
