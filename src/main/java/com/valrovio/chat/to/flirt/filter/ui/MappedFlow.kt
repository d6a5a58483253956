package com.valrovio.chat.to.flirt.filter.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each value of [upstream] by [code]:
 * 1 - a stored flag, read as false while nothing is stored.
 */
class MappedFlow(
    private val upstream: Flow<Boolean?>,
    private val code: Int,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { value ->
            collector.emit(
                when (code) {
                    1 -> value == true
                    else -> throw IllegalStateException("Unknown code: $code")
                }
            )
        }
    }
}
