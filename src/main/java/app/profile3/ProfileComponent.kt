/*
 * Component that exposes the profile use case, built from ProfileDependencies.
 */
package app.profile3

import app.component.core.Component
import com.vellazo.dating.chat.to.meet.domain.profile.usecase.GetProfileUseCaseImpl

interface ProfileComponent : Component {
    val profileUseCase: GetProfileUseCaseImpl
}
