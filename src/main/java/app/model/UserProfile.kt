/*
 * Holds a user's profile: the genders they look for, photo strings, profile info and media.
 */
package app.model

import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.Media

data class UserProfile(
    val lookingFor: List<Gender>,

    val photos: List<String>,

    val profileInfo: ProfileInfo,

    val medias: List<Media>,
)
