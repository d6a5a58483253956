package app.chat.provider

import app.model.Holder
import app.model.Registry2
import app.ui.base.BaseUseCase
import kotlinx.coroutines.flow.Flow
import reactions.ReactionRepository

/**
 * Takes Unit and yields a Flow of Holder<Registry2>; no body is declared here.
 */
class ProfileChangesUseCase(
    private val profileChangesRepository: ReactionRepository,
) : BaseUseCase<Unit, Flow<Holder<Registry2>>>()
