/*
 * Dating goals; with no @SerializedName, Gson uses each constant's own name.
 */
package com.vellazo.dating.chat.to.meet.profile.domain.model

import androidx.annotation.Keep

@Keep
enum class Purpose {
  CASUAL_DATING,
  ONE_NIGHT_STAND,
  REGULAR_SEX,
  SERIOUS_RELATIONSHIP
}
