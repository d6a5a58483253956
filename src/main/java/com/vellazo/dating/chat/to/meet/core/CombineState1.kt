/*
 * Packs five values into a list in argument order, the five slots CombineTransform reads from its
 * first list.
 */
package com.vellazo.dating.chat.to.meet.core

internal class CombineState1 {
    suspend operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?
    ) = listOf(first, second, third, fourth, fifth)
}
