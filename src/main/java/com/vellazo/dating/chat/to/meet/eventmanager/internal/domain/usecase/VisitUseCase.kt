/*
 * Records a profile visit on the IO dispatcher. It hands the public id to the SearchHistoryWriter
 * only when the current user's visitedProfiles list does not already hold it.
 */
package com.vellazo.dating.chat.to.meet.eventmanager.internal.domain.usecase

import app.search4.SearchHistoryWriter
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class VisitUseCase(
    private val userRepository: SearchHistoryWriter,
    private val settingStore: AppPreferences
) : UseCase<VisitUseCase.Param, Unit>() {


    data class Param(val publicId: String)


    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {

        val visitedProfiles = settingStore.observeCurrentUser()
            .value?.profile?.frontendData?.visitedProfiles

        // A null user, profile or list counts as not visited, so the id is saved.
        if (visitedProfiles?.contains(param.publicId) != true)
            userRepository.saveSearches(listOf(param.publicId))

    }


}
