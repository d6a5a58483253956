package com.google.gson.internal

import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer

/**
 * Special-offer navigation: where a special offer screen's "get" button leads, the shop showing
 * the offer (or the plain shop for null).
 */
interface h {
    fun getDirections(specialOffer: SpecialOffer?): NavDirections
}
