/*
 * Gathers the current user's own profile, edit data, settings edit data and photos into one
 * UserInfo on the IO dispatcher. The own-profile request is given the install GUID and source id
 * from the tracker store.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import profile.edit.UserInfo
import profile.ProfileRepository
import tracker.DataStore
import kotlinx.coroutines.Dispatchers

class GetUserInfoUseCase(
    private val profileRepository: ProfileRepository,
    private val tracker: DataStore,
) : UseCase<Unit, UserInfo>() {

    override val dispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Unit): UserInfo {
        // The calls run one after another on IO; getProfile needs profile.publicId, so this
        // call must finish first.
        val profile = profileRepository.getMyProfile(tracker.getInstallGuid(), tracker.getSourceId())
        val userEditData = profileRepository.getUserEditData()
        val userSettingsEditData = profileRepository.getUserSettingsEditData()
        // The photos come from a second profile fetch by public id, not from the own-profile
        // response.
        val userPhotos = profileRepository.getProfile(profile.publicId).photos

        // An exception from any request propagates out of execute, so a partial UserInfo is never
        // returned.
        return UserInfo(
            profile, userEditData, userSettingsEditData, userPhotos
        )
    }
}
