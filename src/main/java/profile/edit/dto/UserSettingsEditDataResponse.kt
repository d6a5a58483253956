/*
 * Settings edit data reply: the genders the user looks for, read from "lookingFor" as GenderNumber
 * values.
 */
package profile.edit.dto

import com.google.gson.annotations.SerializedName
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderNumber

data class UserSettingsEditDataResponse(
    @SerializedName("lookingFor") val lookingFor: List<GenderNumber>,
)
