package app.profile4

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.User
import com.vellazo.dating.chat.to.meet.entity.UserEditData
import com.vellazo.dating.chat.to.meet.entity.UserSettingsEditData

/**
 * Builds the current user from the server's profile and edit data and keeps it as the current user.
 */
interface UserEditor {
    suspend fun mergeUser(
        meAsProfile: Profile,
        meAsEdit: UserEditData,
        meAsEditSettings: UserSettingsEditData,
        photoUrls: List<String>
    ): User

    /** Fetches the user's data, saves the merged user as the current user and returns it. */
    suspend fun saveUser(): User
}
