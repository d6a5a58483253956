package app.profile4

import com.vellazo.dating.chat.to.meet.entity.Media

/**
 * Builds the URL of a user's media file (video) on the backend's host.
 */
interface MediaUrlResolver {
    fun resolveMediaUrl(userId: String, media: Media): String
}
