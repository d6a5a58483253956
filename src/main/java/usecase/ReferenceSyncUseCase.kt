package usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import navigation2.ListSource
import app.model.BodyType

class ReferenceSyncUseCase(private val referenceManager: ListSource) :
    UseCase<Unit, List<BodyType>>() {

        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        override val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    /**
     * Takes no input and returns the body types fetchItems loads. Nothing is caught here.
     */
    override suspend fun execute(params: Unit): List<BodyType> {
        return referenceManager.fetchItems()
    }
}
