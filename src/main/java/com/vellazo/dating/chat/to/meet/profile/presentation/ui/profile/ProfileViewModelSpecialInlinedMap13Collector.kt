/*
 * Maps each incoming reaction to a dislike-button drawable id and forwards it downstream.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.ReactionType

import kotlinx.coroutines.flow.FlowCollector

class ProfileViewModelSpecialInlinedMap13Collector<T>(
    private val `$downstream`: FlowCollector<Int?>
) : FlowCollector<T> {
    override suspend fun emit(value: T): Unit = when {
        // Only DISLIKE picks the selected icon; LIKE, any other value and null fall through to the
        // unselected icon, so downstream never receives null.
        value == ReactionType.DISLIKE -> `$downstream`.emit(R.drawable.ic_dislike_selected_62)
        else -> `$downstream`.emit(R.drawable.ic_not_hot_62)
    }
}
