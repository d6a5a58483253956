package app.usecase3

import app.ui.base.BaseUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Has no body; the flow of Int values comes from BaseUseCase.
 */
class ObserveSpecialOfferUseCase(
    private val specialOfferManager: specialoffer.SpecialOfferManager
) : BaseUseCase<Unit, Flow<Int>>()
