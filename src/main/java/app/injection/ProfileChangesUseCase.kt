/*
 * Hands callers ReactionRepository's stateFlow, so they collect Holder-wrapped Registry2 updates
 * over time rather than reading the state once.
 */
package app.injection

import kotlinx.coroutines.flow.Flow
import reactions.ReactionRepository
import app.model.Holder
import app.model.Registry2
import app.ui.base.BaseUseCase

/**
 * UseCase для прослушивания изменений профиля
 */
class ProfileChangesUseCase(
        val profileChangesRepository: ReactionRepository
) : BaseUseCase<Unit, Flow<Holder<Registry2>>>() {
    override fun execute(params: Unit): Flow<Holder<Registry2>> = profileChangesRepository.stateFlow
}
