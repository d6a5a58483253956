/*
 * Provider that builds the confirm-email manager from seven untyped providers and casts each value
 * to the constructor parameter it fills.
 */
package aggregates

import app.core2.MainViewModelHolder
import app.core2.UserRepository
import app.profile4.UserEditor
import app.session3.LoginSession
import app.state3.StateHolder
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local.ConfirmEmailPreferences
import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.manager.ConfirmEmailManagerImpl
import javax.inject.Provider

/**
 * A new ConfirmEmailManagerImpl on every get(), its seven arguments read from the providers in
 * constructor order.
 */
class AggregateFactory<T>(
    val settings: Provider<*>,
    val config: Provider<*>,
    val preferences: Provider<*>,
    val money: Provider<*>,
    val user: Provider<*>,
    val present: Provider<*>,
    val repository: Provider<*>,
) : Provider<T> {
    /**
     * The casts are unchecked. A provider that yields the wrong type throws ClassCastException at
     * its own argument. The final cast to T is erased, so a mismatched T fails only where the
     * caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = ConfirmEmailManagerImpl(
        settings.get() as AppPreferences,
        config.get() as StateHolder,
        preferences.get() as ConfirmEmailPreferences,
        money.get() as UserRepository,
        user.get() as UserEditor,
        present.get() as MainViewModelHolder,
        repository.get() as LoginSession,
    ) as T
}
