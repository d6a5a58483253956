package app.di8

import com.vellazo.dating.chat.to.meet.entity.SpecialOffer

/**
 * What the screens do with the start-up special offer: read the one to show, and move the rotation
 * on once it has been opened. The chats screen also reads the offers through it, as a
 * SpecialOfferManager.
 */
interface OfferActions : specialoffer.SpecialOfferManager {
    fun getSpecialOffer(): SpecialOffer?

    fun refreshOffer()

    fun dispatchOffer()
}
