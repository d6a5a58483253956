/*
 * Adapts a config flow into a Boolean flow by wrapping the downstream collector, so each upstream
 * value is passed on as its isEnabledNoManyButton field.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts

import app.shop2.CustomConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each config value of [flow] to its gifts flag. */
class GiftsEnabledFlow(
    private val flow: Flow<CustomConfig>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Cold: every collect call starts its own upstream collection, and nothing runs before
        // that.
        flow.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<CustomConfig> {
        override suspend fun emit(value: CustomConfig) {
            collector.emit(value.isEnabledNoManyButton)
        }
    }
}
