/*
 * Spreads the first five items of one list and the first two of another into a seven-argument
 * transform, in that order.
 */
package com.vellazo.dating.chat.to.meet.core

internal class CombineTransform(
    private val transform: suspend (t1: Any?, t2: Any?, t3: Any?, t4: Any?, t5: Any?, t6: Any?, t7: Any?) -> Any?
) {
    suspend operator fun invoke(
        array: List<Any?>,
        secondlist: List<Any?>
    ) = transform(
        array[0], array[1], array[2], array[3], array[4],
        secondlist[0], secondlist[1]
    )
}
