/*
 * Holds editable profile fields; text and id fields may be null, while ages and gender are
 * required.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
data class UserEditData(
    val aboutMe: String?,
    val location: String?,
    val lookingForMaxAge: Int,
    val lookingForMinAge: Int,
    val gender: Gender,
    val age: Int,
    val relationshipStatusId: String?,
    val bodyTypeId: String?,
    val sexualityId: String?,

    )
