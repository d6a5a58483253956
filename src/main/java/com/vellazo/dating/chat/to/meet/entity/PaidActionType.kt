/*
 * Lists paid actions, each with an integer code and a price.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
enum class PaidActionType(val code: Int, val price: Int) {
    UNBLOCK_LIKED_ME_PROFILE(201, 5),
    UNBLOCK_PHOTO(202, 5),
    UNBLOCK_VIDEO(205, 5)

}
