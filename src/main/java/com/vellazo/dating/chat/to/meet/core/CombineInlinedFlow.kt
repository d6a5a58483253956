/*
 * Combines eleven flows into one through the internal combineInternal of kotlinx.coroutines, which
 * this file can reach only because it suppresses the invisible-member errors. The public combine
 * stores the typed flows in an untyped array and wraps the typed transform in an eleven-argument
 * lambda that casts each value back. On each collect, CombineInlinedFlow lets combineInternal fill
 * a fresh array with the latest value of every flow and passes slots 0 through 10 to transform.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.vellazo.dating.chat.to.meet.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * The flows array must hold at least eleven entries, in the order transform takes its arguments.
 */
internal class CombineInlinedFlow<T>(
    private val flows: Array<Flow<T>>,
    private val transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each value emitted by transform goes straight to the same collector; for the combine
        // below, flows.size is exactly 11.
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

/**
 * Eleven-flow combine over [CombineInlinedFlow]: transform gets the latest value of each flow, in
 * argument order, once every flow has emitted.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, R> combine(
    flow: Flow<T1>, flow2: Flow<T2>, flow3: Flow<T3>, flow4: Flow<T4>, flow5: Flow<T5>,
    flow6: Flow<T6>, flow7: Flow<T7>, flow8: Flow<T8>, flow9: Flow<T9>, flow10: Flow<T10>,
    flow11: Flow<T11>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11) -> R,
): Flow<R> = CombineInlinedFlow(
    arrayOf<Flow<Any?>>(flow, flow2, flow3, flow4, flow5, flow6, flow7, flow8, flow9, flow10, flow11)
) { v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11 ->
    transform(v1 as T1, v2 as T2, v3 as T3, v4 as T4, v5 as T5, v6 as T6, v7 as T7, v8 as T8, v9 as T9, v10 as T10, v11 as T11)
} as Flow<R>
