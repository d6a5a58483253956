/*
 * Fetches one user profile by its public id from the profile repository, with the id carried in a
 * Param.
 */
package app.chat.provider

import app.model.UserProfile
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import profile.ProfileRepository

class ProfileUseCase(
    private val profileRepository: ProfileRepository
) : UseCase<ProfileUseCase.Param, UserProfile>() {
    /**
     * The profile is requested on the IO dispatcher.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Param): UserProfile {
        return profileRepository.getProfile(params.publicId)
    }

    /**
     * The id is passed through without any check, so a blank id still reaches the repository.
     */
    data class Param(
        val publicId: String
    )
}
