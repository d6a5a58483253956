/*
 * Maps each incoming reaction to a like-button theme attribute id and forwards it downstream.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.ReactionType

import kotlinx.coroutines.flow.FlowCollector

class ProfileViewModelSpecialInlinedMap14Collector<T>(
    private val `$downstream`: FlowCollector<Int?>
) : FlowCollector<T> {
    override suspend fun emit(value: T): Unit = when {
        // These are attribute ids, so consumers must resolve them against a theme; only LIKE picks
        // the selected one, and null falls through.
        value == ReactionType.LIKE -> `$downstream`.emit(R.attr.drawableProfileLikeSelected)
        else -> `$downstream`.emit(R.attr.drawableProfileLike)
    }
}
