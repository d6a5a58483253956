package usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import navigation2.ListSource

class ReferenceSyncUseCase(private val referenceManager: ListSource) :
    UseCase<Unit, ListSource.RequestState>() {

        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        override val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    /**
     * Takes no input and returns the fetchItems request state. Nothing is caught here.
     */
    override suspend fun execute(params: Unit): ListSource.RequestState {
        return referenceManager.fetchItems()
    }
}
