/*
 * Builds the User record from profile, edit data, settings and photo URLs, filling in a default
 * age range when the stored one is incomplete. saveUser fetches those parts through
 * getUserInfoUseCase, passes them through mergeUser, stores the result in settingStore and returns
 * it.
 */
package com.vellazo.dating.chat.to.meet.manager

import app.function.IntListSupplier
import app.profile4.UserEditor
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.domain.usecase.GetUserInfoUseCase
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.User
import com.vellazo.dating.chat.to.meet.entity.UserEditData
import com.vellazo.dating.chat.to.meet.entity.UserSettingsEditData
import kotlin.math.max
import kotlin.math.min

class UserManagerImp(
    private val getAgesUseCase: IntListSupplier,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val settingStore: AppPreferences
) : UserEditor {

    override suspend fun mergeUser(
        meAsProfile: Profile,
        meAsEdit: UserEditData,
        meAsEditSettings: UserSettingsEditData,
        photoUrls: List<String>
    ): User {
        // Derive a default age range from the user's own age when either bound is unset
        val ommitedEdit: UserEditData = if (meAsEdit.lookingForMinAge == 0 || meAsEdit.lookingForMaxAge == 0) {
            // If either bound is 0, both bounds are replaced. getAgesUseCase must return a
            // non-empty list, since first() and last() throw on an empty one.
            val ages = getAgesUseCase()
            val myAge = meAsProfile.fullAge()
            // Example with ages 18..99: an age of 25 is under 30, so this gives 18 and the upper
            // bound is 30; an age of 40 gives 28 and an upper bound of 45.
            val minAge = if (myAge < 30) ages.first() else myAge - 12
            // The value held in maxAge becomes lookingForMinAge and is never below the first
            // listed age.
            val maxAge = max(minAge, ages.first())
            // lookingForMaxAge is myAge + 5, clamped between the first and last listed ages.
            meAsEdit.copy(
                lookingForMinAge = maxAge,
                lookingForMaxAge = max(ages.first(), min(myAge + 5, ages.last()))
            )
        } else {
            meAsEdit
        }
        return User(meAsProfile, ommitedEdit, meAsEditSettings, photoUrls)
    }

    override suspend fun saveUser(): User {
        val userInfo = getUserInfoUseCase(Unit)
        return mergeUser(
            userInfo.profile,
            userInfo.editData,
            userInfo.settingsEditData,
            userInfo.photos
        ).also { settingStore.saveUser(it) }
    }
}
