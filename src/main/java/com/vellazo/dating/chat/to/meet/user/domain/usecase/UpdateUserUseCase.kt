/*
 * Rebuilds the stored user record from the server. It reads the session token and id, fetches the
 * user's own profile, the edit data, the settings edit data and the photos of the public profile,
 * merges them through the editor, and saves the result to preferences. The calls run one after
 * another on the IO dispatcher.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.di8.SessionHolder
import app.profile4.UserEditor
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import profile.ProfileRepository

class UpdateUserUseCase(
    private val profileRepository: ProfileRepository,
    private val settingStore: AppPreferences,
    private val userManager: UserEditor,
    private val trackerManager: SessionHolder,
) : UseCase<Unit, Unit>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Unit) {
        val token = trackerManager.getUserToken()
        val id = trackerManager.getUserId()
        // The token and id must be read first, and this profile supplies the publicId used for the
        // photo lookup below.
        val userData = profileRepository.getMyProfile(token, id)
        val user = profileRepository.getUserEditData()
        val settingData = profileRepository.getUserSettingsEditData()
        val photos = profileRepository.getProfile(userData.publicId).photos
        // If any fetch above throws, nothing is saved, so the previously stored user stays as it
        // was.
        val settingsData = userManager.mergeUser(userData, user, settingData, photos)
        settingStore.saveUser(settingsData)
    }
}
