/*
 * Holds process-wide the offer types not yet shown. NoAdViewModel refills it when empty and takes
 * one type at a time.
 */
package app.ui.noads

import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.model.NoAdType

object NoAdTypeQueue {
    val pending: ArrayDeque<NoAdType> = ArrayDeque()
}
