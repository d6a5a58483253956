package usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.model.Sexuality
import navigation2.ListSource

class ReferenceLoadUseCase(private val referenceManager: ListSource) : UseCase<Unit, List<Sexuality>>() {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    /**
     * Takes no input and returns the sexualities fetchLabels gives. Its exceptions are not caught
     * here.
     */
    override suspend fun execute(params: Unit): List<Sexuality> =
        referenceManager.fetchLabels()

}
