/*
 * Gson request body that sends a user id, serialized as "id", and an isHot flag.
 */
package brivofen

import com.google.gson.annotations.SerializedName

data class BrivoFenBody(
    @SerializedName("id") val userId: String?,
    @SerializedName("isHot") val isHot: Boolean,
)
