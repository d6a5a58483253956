/*
 * Loads a UserProfile through the repository for a public id passed in Param. dispatcher reports
 * Dispatchers.IO for the UseCase base.
 */
package usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import profile.ProfileRepository
import app.model.UserProfile

class GetProfileUseCase(private val profileRepository: ProfileRepository):
    UseCase<GetProfileUseCase.Param, UserProfile>() {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    override val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    /**
     * The publicId is passed unchanged to getProfile.
     */
    override suspend fun execute(params: Param): UserProfile {
        return profileRepository.getProfile(params.publicId)
    }

    /**
     * Holds the one input value, the publicId handed to getProfile.
     */
    data class Param(val publicId: String)
}
