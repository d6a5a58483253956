/*
 * Pairs each of the two genders with two string resource IDs, held in lookingForTitle and
 * meLookingForTitle.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.valrovio.chat.to.flirt.R

@Keep
enum class Gender(@StringRes val lookingForTitle: Int, @StringRes val meLookingForTitle: Int) {
    MALE(R.string.men, R.string.mens),
    FEMALE(R.string.women, R.string.womens)
}
