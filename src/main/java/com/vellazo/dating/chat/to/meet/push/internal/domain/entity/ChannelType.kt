package com.vellazo.dating.chat.to.meet.push.internal.domain.entity

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.valrovio.chat.to.flirt.R

/**
 * The notification channels pushes are posted to: id is the channel id, nameRes the name the
 * system settings show.
 */
@Keep
enum class ChannelType(val id: String, @StringRes val nameRes: Int) {
    DEFAULT("default", R.string.push_channel_default),
    LIKED("liked", R.string.push_channel_liked),
    MATCHED("matched", R.string.push_channel_matched),
    MESSAGES("messages", R.string.push_channel_messages),
    VISITORS("visitors", R.string.push_channel_visitors),
}
