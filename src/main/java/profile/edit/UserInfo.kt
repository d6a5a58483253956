package profile.edit

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.UserEditData
import com.vellazo.dating.chat.to.meet.entity.UserSettingsEditData

/**
 * The own user's data as read from the server, before it is merged into a User.
 */
data class UserInfo(
    val profile: Profile,
    val editData: UserEditData,
    val settingsEditData: UserSettingsEditData,
    val photos: List<String>,
)
