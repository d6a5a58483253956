package app.factory

import com.valrovio.chat.to.flirt.shop.usecase.GetCoinPackagesUseCaseImpl
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase
import javax.inject.Provider

/**
 * Supplies the special-offer screens' price use case, a new one on each get(), built over the
 * coin-package use case that useCaseProvider yields. id tells the merged providers apart; the
 * special-offer component passes 5.
 */
class ShopProviderFactory(
    private val useCaseProvider: Provider<*>,
    private val id: Int,
) : Provider<GetSpecialOfferPriceUseCase> {
    override fun get(): GetSpecialOfferPriceUseCase =
        GetSpecialOfferPriceUseCase(useCaseProvider.get() as GetCoinPackagesUseCaseImpl)
}
