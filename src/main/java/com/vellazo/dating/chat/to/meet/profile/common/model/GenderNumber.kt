package com.vellazo.dating.chat.to.meet.profile.common.model

import androidx.annotation.Keep
import e8.b_2

@Keep
enum class GenderNumber {
	@b_2("1") MALE,
	@b_2("2") FEMALE
}
