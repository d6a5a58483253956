package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.ProfileButtonMode
import kotlinx.coroutines.flow.FlowCollector

/** True when the button mode is not SEARCH and the profile is the user's own. */
class ButtonModeMatchedCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val model: ProfileViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val isMatched = value as Boolean
        // For the same input, this and the not-matched result are never both true; in SEARCH both
        // are false.
        val result = (model.buttonMode != ProfileButtonMode.SEARCH) && isMatched
        collector.emit(result)
    }
}
