/*
 * Bundles a profile with its editable data, settings and nullable photo list.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
data class User(
    val profile: Profile,
    val userEditData: UserEditData,
    val userSettingsEditData: UserSettingsEditData,
    val photos: List<String>?
)
