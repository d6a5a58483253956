package factories

import app.network.api.DataService
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * Id 7: a new DataService proxy from the delegate's Retrofit on every get().
 */
class DerivedSourceFactory(val delegate: Provider<*>, val id: Int) : Provider<Any> {
    override fun get(): Any {
        val service = (delegate.get() as Retrofit).create(DataService::class.java)
        dagger.internal.Preconditions.checkNotNullFromProvides(service)
        return service
    }
}
