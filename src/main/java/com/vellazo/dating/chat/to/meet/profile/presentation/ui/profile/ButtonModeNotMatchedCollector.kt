package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.ProfileButtonMode
import kotlinx.coroutines.flow.FlowCollector

/** True when the button mode is not SEARCH and the profile is not the user's own. */
class ButtonModeNotMatchedCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val model: ProfileViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val isMatched = value as Boolean
        // buttonMode is read at each emit, so a mode change takes effect only with the next value.
        val shouldShow = (model.buttonMode != ProfileButtonMode.SEARCH) && !isMatched
        collector.emit(shouldShow)
    }
}
