package wrapping

import app.network.api.DataService
import app.network.api2.SearchSettingsFetcher
import com.vellazo.dating.chat.to.meet.search.repository.mediator.SearchMediatorImpl
import com.vellazo.dating.chat.to.meet.user.repository.internal.api.UserRestApi
import javax.inject.Provider

/**
 * Builds the binding selected by id from the value of the wrapped provider, anew on every get():
 * 2 the user REST gateway, 4 the search mediator.
 */
class WrappingFactory<T>(val delegate: Provider<*>, val id: Int) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        2 -> UserRestApi(delegate.get() as DataService)
        else -> SearchMediatorImpl(delegate.get() as SearchSettingsFetcher)
    } as T
}
