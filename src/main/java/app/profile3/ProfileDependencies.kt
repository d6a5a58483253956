/*
 * Supplies the profile component with a ProfileRepository, on top of AgreementViewHost.
 */
package app.profile3

import app.component.core.AgreementViewHost
import profile.ProfileRepository

interface ProfileDependencies : AgreementViewHost {
    val profileRepository: ProfileRepository
}
