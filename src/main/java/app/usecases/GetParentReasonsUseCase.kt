/*
 * Returns every ParentReason constant as a new list in declaration order. The Unit parameter
 * carries no input.
 */
package app.usecases

import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ParentReason
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Возвращает родительские причины жалоб из enum [ParentReason].
 */
class GetParentReasonsUseCase : UseCase<Unit, List<ParentReason>>() {
    /**
     * The Default dispatcher fits because the work only copies enum constants in memory.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.Default

    override suspend fun execute(param: Unit): List<ParentReason> = ParentReason.values().toList()
}
