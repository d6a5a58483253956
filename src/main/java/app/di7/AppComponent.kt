/*
 * Lists the dependencies this component exposes as read-only properties. Several property names do
 * not match their declared types, so code using them should go by the types.
 */
package app.di7

import navigation4.ProviderRequest
import app.component.core.Component
import app.logging.ErrorReporter
import app.navigation6.AppNavigator
import profile.ProfileRepository
import app.profile4.MediaUrlResolver
import app.core2.UserRepository
import medianav.MediaNavigationManager
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import mapping.UriMapper

interface AppComponent: Component {
    val scope: MediaUrlResolver
    val networkModule: AppPreferences
    val imageLoader: ErrorReporter
    val preferences: AppNavigator
    val repository: UserRepository
    val gson: MediaNavigationManager
    val dataStore: ProfileRepository
    val eventFlow: UriMapper<ProviderRequest>
}
