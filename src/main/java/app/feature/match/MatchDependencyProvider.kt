/*
 * Lists what the match feature takes from its host: an error reporter, profile text, the profile
 * use case and a URI mapper for profile arguments. It extends AgreementViewHost.
 */
package app.feature.match

import app.component.core.AgreementViewHost
import app.profile4.ProfileTextProvider
import app.logging.ErrorReporter
import navigation4.ProfileArgs
import com.vellazo.dating.chat.to.meet.domain.profile.usecase.GetProfileUseCaseImpl
import mapping.UriMapper

interface MatchDependencyProvider: AgreementViewHost {
    fun errorReporter(): ErrorReporter
    val profileTextProvider: ProfileTextProvider
    val getProfileUseCase: GetProfileUseCaseImpl
    val uriMapper: UriMapper<ProfileArgs>
}
