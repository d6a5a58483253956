/*
 * Holds the list of genders a user is looking for.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
data class UserSettingsEditData(
    val lookingFor: List<Gender>
)
