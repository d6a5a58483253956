/*
 * Resolves a special offer's old and new prices by matching its two package types against the
 * loaded coin packages, and runs on the IO dispatcher.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase

import app.offer.model.CoinPackage
import com.valrovio.chat.to.flirt.shop.usecase.GetCoinPackagesUseCaseImpl
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import offer.pricing.SpecialOfferPrice

class GetSpecialOfferPriceUseCase(
    private val getCoinPackagesUseCase: GetCoinPackagesUseCaseImpl,
) : UseCase<SpecialOffer, SpecialOfferPrice>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: SpecialOffer): SpecialOfferPrice {
        // A failed load becomes an empty list, so both prices come out null instead of the call
        // failing. A type with no matching package also yields null, and the first match wins if a
        // type repeats.
        val packages: List<CoinPackage> = getCoinPackagesUseCase().getOrNull().orEmpty()
        return SpecialOfferPrice(
            oldPrice = packages.find { it.type == param.oldPackageType }?.price,
            newPrice = packages.find { it.type == param.newPackageType }?.price,
        )
    }
}
