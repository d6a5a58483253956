package app.injection

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import profile.ProfileRepository

class ProfileUseCase(
        val profileRepository: ProfileRepository
) : UseCase<ProfileUseCase.Param, Any>() {
    /**
     * Runs on the IO dispatcher.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    data class Param(val publicId: String)

    /**
     * The result is typed Any, so callers must cast it to whatever getProfile returns.
     */
    override suspend fun execute(params: Param): Any =
            profileRepository.getProfile(params.publicId)
}
