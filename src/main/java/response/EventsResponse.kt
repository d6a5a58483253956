/*
 * Gson models for the events reply: a wrapper holding a counter and a list of events, where each
 * event is a flat record of a tag, a mutual flag and the other user's details.
 */
package response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.vellazo.dating.chat.to.meet.entity.Counter
import com.vellazo.dating.chat.to.meet.user.repository.internal.model.EventTagResponse

/**
 * Data.svc/getEvents: the counters and the events new since the last call.
 */
@Keep
data class EventsResponse(
    @SerializedName("counter") val counter: Counter?,
    @SerializedName("events") val events: List<EventResponse>?,
)

/**
 * Every field except isMutual is nullable, so readers must treat an absent key as null.
 */
@Keep
data class EventResponse(
    @SerializedName("tag") val tag: EventTagResponse?,
    @SerializedName("isMutual") val isMutual: Boolean,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("publicId") val publicId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("messageType") val messageType: String?,
)
