package app.injection

import kotlinx.coroutines.flow.Flow
import reactions.ReactionRepository
import state.ProfileState
import state.ResultState
import app.ui.base.BaseUseCase

/**
 * UseCase для прослушивания изменений профиля
 */
class ProfileChangesUseCase(
        val profileChangesRepository: ReactionRepository
) : BaseUseCase<Unit, Flow<ResultState<ProfileState>>>() {
    /**
     * Hands back the repository's stateFlow as is, with no mapping or wrapping.
     */
    override fun run(params: Unit): Flow<ResultState<ProfileState>> = profileChangesRepository.stateFlow
}
