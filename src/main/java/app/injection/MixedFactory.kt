package app.injection

import app.core.CompositeTraceFilter
import chat.data.ChatDataSource
import com.vellazo.dating.chat.to.meet.hot.domain.usecase.SendTextMessageUseCase
import inject.InstanceProvider
import javax.inject.Provider

/**
 * A factory over two providers; kind picks the binding. Kind 2 (Hot's send-message dialog) builds
 * a new SendTextMessageUseCase on every get() from the chat repository (first) and the money
 * manager (second).
 */
class MixedFactory<T>(
    val first: Provider<*>,
    val second: Provider<*>,
    val kind: Int,
) : InstanceProvider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (kind) {
        2 -> SendTextMessageUseCase(first.get() as ChatDataSource, second.get() as CompositeTraceFilter)
        else -> error("no binding is written for MixedFactory kind $kind")
    } as T
}
