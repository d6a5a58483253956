/*
 * Reads ReactionRepository's current state once and returns it as a Registry2 when run through the
 * UseCase base.
 */
package app.injection

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.model.Registry2
import reactions.ReactionRepository

/**
 * UseCase для получения изменений профиля
 */
class ProfileChangesDefaultUseCase(
    val profileChangesRepository: ReactionRepository
) : UseCase<Unit, Registry2>() {

    /**
     * Runs on Dispatchers.Default, since execute only reads a repository property.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.Default

    override suspend fun execute(params: Unit): Registry2 =
        profileChangesRepository.state
}
