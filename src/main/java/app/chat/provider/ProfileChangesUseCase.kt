package app.chat.provider

import app.model.Holder
import app.model.Registry2
import app.ui.base.BaseUseCase
import kotlinx.coroutines.flow.Flow
import reactions.ReactionRepository

/**
 * Takes Unit and yields the flow of the session's profile changes, which emits a new Holder on each
 * change.
 */
class ProfileChangesUseCase(
    private val profileChangesRepository: ReactionRepository,
) : BaseUseCase<Unit, Flow<Holder<Registry2>>>() {

    override fun execute(parameters: Unit): Flow<Holder<Registry2>> = profileChangesRepository.stateFlow
}
