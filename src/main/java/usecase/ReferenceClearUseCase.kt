package usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.model.RelationshipStatus
import navigation2.ListSource

class ReferenceClearUseCase(private val referenceManager: ListSource) : UseCase<Unit, List<RelationshipStatus>>() {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    override val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    /**
     * Takes no input and returns the relationship statuses fetchOptions gives. Its exceptions are not caught
     * here.
     */
    override suspend fun execute(params: Unit): List<RelationshipStatus> {
        return referenceManager.fetchOptions()
   }

}
