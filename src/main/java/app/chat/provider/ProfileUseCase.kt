package app.chat.provider

import androidx.paging.PagingData
import chat.data.ChatHistory
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import profile.ProfileRepository
import rewards.DailyRewardManager

class ProfileUseCase(
    private val profileManager: DailyRewardManager
) : UseCase<ProfileUseCase.Param, Flow<PagingData<ChatHistory>>>() {
    /**
     * The history flow is requested on the IO dispatcher.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Param): Flow<PagingData<ChatHistory>> {
        // Requires profileManager.repository to be a ProfileRepository, otherwise the cast throws
        // ClassCastException.
        return (profileManager.repository as ProfileRepository).getProfile(params.publicId)
    }

    data class Param(
        val publicId: String
    )
}
