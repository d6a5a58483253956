/*
 * Three search choices, either one gender or BOTH, carrying no data.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
enum class GenderSearch {
    FEMALE, MALE, BOTH
}
