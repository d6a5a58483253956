/*
 * Turns each reaction into a drawable resource id. LIKE gives the selected like icon, and any
 * other value, null included, gives the unselected icon. These ids are used directly, with no
 * theme lookup.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.flow.FlowCollector

class ProfileViewModelSpecialMap11Collector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<ReactionType?> {
    override suspend fun emit(value: ReactionType?) {
        collector.emit(
            if (value == ReactionType.LIKE) {
                R.drawable.ic_like_selected_62
            } else {
                R.drawable.ic_like_62
            },
        )
    }
}
