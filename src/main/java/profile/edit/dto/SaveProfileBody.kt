package profile.edit.dto

import com.google.gson.annotations.SerializedName
import com.vellazo.dating.chat.to.meet.profile.repository.model.ProfileProperty

/**
 * Saves one profile field: sent as {"property": <field name>, "value": <new value>}.
 */
class SaveProfileBody(
    data: ProfileData,
    @SerializedName("property") val property: ProfileProperty,
) {
    @SerializedName("value")
    val value: Any = data.value
}
