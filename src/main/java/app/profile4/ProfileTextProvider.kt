package app.profile4

import com.vellazo.dating.chat.to.meet.entity.Profile

/**
 * Builds photo URLs on the backend's host from user and photo ids.
 */
interface ProfileTextProvider {
    /** URL of a photo's thumbnail. */
    fun combine(userId: String, photoId: String): String

    /** URL of a photo in its original size. */
    fun join(userId: String, photoId: String): String

    /** A path relative to the backend's host, made absolute. */
    fun normalize(url: String): String

    /** URL of a profile's avatar thumbnail. */
    fun describeProfile(profile: Profile): String
}
