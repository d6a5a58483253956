/*
 * Packs two values into a list, the two slots CombineTransform reads from its second list.
 */
package com.vellazo.dating.chat.to.meet.core

internal class CombineState2 {
    suspend operator fun invoke(
        first: Any?,
        second: Any?
    ) = listOf(first, second)
}
