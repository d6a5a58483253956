/*
 * Gender as Gson serializes it, with MALE written as "1" and FEMALE as "2".
 */
package com.vellazo.dating.chat.to.meet.profile.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class GenderNumber {
	@SerializedName("1") MALE,
	@SerializedName("2") FEMALE
}
