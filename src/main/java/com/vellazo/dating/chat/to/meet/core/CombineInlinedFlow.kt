@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.vellazo.dating.chat.to.meet.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Emits transform applied to the latest value of each flow. Needs at least 11 flows, because
 * values[0] to values[10] are read.
 */
internal class CombineInlinedFlow<T>(
    private val flows: Array<Flow<T>>,
    private val transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // combineInternal is internal to kotlinx.coroutines, hence the file-level suppressions.
        // Nothing is emitted until every flow has produced a value.
        collector.combineInternal(
            flows as Array<Flow<Any?>>,
            arrayFactory = { arrayOfNulls<Any>(flows.size) },
            transform = { values ->
                collector.emit(
                    transform(
                        values[0], values[1], values[2], values[3], values[4], values[5],
                        values[6], values[7], values[8], values[9], values[10]
                    )
                )
            }
        )
    }
}
