package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.valrovio.chat.to.flirt.R

/**
 * The notification tabs, in the order they are shown: who liked me, who visited my profile, whom I
 * liked, and mutual likes.
 */
@Keep
enum class NotificationPageType(@StringRes val titleRes: Int) {
    LIKED_ME(R.string.notification_tab_liked_me),
    VISITED_MY_PROFILE(R.string.notification_tab_visitors),
    LIST_OF_USERS_YOU_LIKED(R.string.notification_tab_i_like),
    MUTUAL(R.string.notification_tab_mutual),
}
