/*
 * Turns each reaction into a theme attribute id. LIKE gives the selected like attribute, and any
 * other value, null included, gives the plain one.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.flow.FlowCollector

class ProfileViewModelSpecialMap10Collector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<ReactionType?> {
    override suspend fun emit(value: ReactionType?) {
        // These are attribute ids, not drawables, so the consumer must resolve them against the
        // current theme.
        collector.emit(
            if (value == ReactionType.LIKE) {
                R.attr.drawableProfileLikeSelected
            } else {
                R.attr.drawableProfileLike
            },
        )
    }
}
