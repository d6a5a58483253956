package app.di7

import navigation4.ProviderRequest
import app.component.core.Component
import app.logging.ErrorReporter
import app.navigation6.AppNavigator
import app.profile.ProfileManager
import app.profile4.MediaUrlResolver
import app.repository.Repository
import app.session.SessionManager
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import mapping.UriMapper

interface AppComponent: Component {
    val scope: MediaUrlResolver
    val networkModule: AppPreferences
    val imageLoader: ErrorReporter
    val preferences: AppNavigator
    val repository: Repository
    val gson: SessionManager
    val dataStore: ProfileManager
    val eventFlow: UriMapper<ProviderRequest>
}
