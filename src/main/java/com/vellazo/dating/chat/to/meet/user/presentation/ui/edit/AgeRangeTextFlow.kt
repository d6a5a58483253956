/*
 * Adapts a StateFlow of users into age-range strings; each collect call builds a fresh
 * AgeRangeTextCollector and forwards every source value through it.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class AgeRangeTextFlow(
    private val source: StateFlow<User?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(AgeRangeTextCollector(collector))
    }
}
