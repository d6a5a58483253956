package app.usecase3

import app.ui.base.BaseUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits how many special offers are active now, again on every change.
 */
class ObserveSpecialOfferUseCase(
    private val specialOfferManager: specialoffer.SpecialOfferManager
) : BaseUseCase<Unit, Flow<Int>>() {

    override fun execute(parameters: Unit): Flow<Int> =
        specialOfferManager.getActiveSpecialOffersAsFlow().map { it.size }
}
