/*
 * Merges a partial update into the current user's frontend data, submits the merged result, and
 * then reloads the current user. The current user is read as a snapshot from the preferences flow.
 * A missing user or profile falls back to a default FrontendData. List fields are appended to,
 * never replaced. Scalar fields take the parameter's value when it is non-null and otherwise keep
 * the old value.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import app.usecase3.CheckUserUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.FrontendData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import profile.ProfileRepository

class UpdateFrontendDataUseCase(
    private val profileRepository: ProfileRepository,
    private val settingStore: AppPreferences,
    private val loadCurrentUserUseCase: CheckUserUseCase
) : UseCase<UpdateFrontendDataUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    data class Param(
        val unlockVideoIds: List<String>? = null,
        val visitedProfiles: List<String>? = null,
        val isConfirmEmailCoinsSent: Boolean? = null,
        val shouldTrackFirstLoginSuccess: Boolean? = null,
        val email: String? = null,
        val password: String? = null
    )

    override suspend fun execute(param: Param) {
        val currentUser = settingStore.observeCurrentUser().value
        val currentProfile = currentUser?.profile
        val oldFrontendData: FrontendData = currentProfile?.frontendData ?: FrontendData()
        /**
         * An old unlockVideoIds of null is treated as an empty list.
         */
        val updatedUnlockVideoIds = oldFrontendData.unlockVideoIds?.toMutableList() ?: mutableListOf()
        val updatedVisitedProfiles = oldFrontendData.visitedProfiles.toMutableList()

        /**
         * The append does no deduplication: old ["a"] plus param ["a","b"] gives ["a","a","b"].
         */
        if(param.unlockVideoIds != null) {
            updatedUnlockVideoIds.addAll(param.unlockVideoIds)
        }

        if(param.visitedProfiles != null) {
            updatedVisitedProfiles.addAll(param.visitedProfiles)
        }

        /**
         * A null parameter keeps the old value, while an explicit false overrides a stored true.
         */
        val isConfirmEmailCoinsSent = param.isConfirmEmailCoinsSent ?: oldFrontendData.isConfirmEmailCoinsSent
        val shouldTrackFirstLoginSuccess = param.shouldTrackFirstLoginSuccess ?: oldFrontendData.shouldTrackFirstLoginSuccess

        /**
         * copy leaves every FrontendData field that is not named here unchanged.
         */
        val submitProfileData = oldFrontendData.copy(
            visitedProfiles = updatedVisitedProfiles,
            unlockVideoIds = updatedUnlockVideoIds,
            isConfirmEmailCoinsSent = isConfirmEmailCoinsSent,
            shouldTrackFirstLoginSuccess = shouldTrackFirstLoginSuccess,
            email = param.email ?: oldFrontendData.email,
            password = param.password ?: oldFrontendData.password
        )

        profileRepository.submitProfile(submitProfileData)

        /**
         * The current user is reloaded only after submitProfile returns.
         */
        loadCurrentUserUseCase(Unit)
    }
}
