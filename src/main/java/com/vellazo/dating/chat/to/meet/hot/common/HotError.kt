/*
 * Base throwable for hot-feature errors; Unknown carries only a message.
 */
package com.vellazo.dating.chat.to.meet.hot.common

abstract class HotError(message: String?) : Throwable(message) {
    data class Unknown(override val message: String?) : HotError(message)
}
