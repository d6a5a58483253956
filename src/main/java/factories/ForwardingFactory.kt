package factories

import app.remote.ProfileApi
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * Id 4: a new ProfileApi proxy from the delegate's Retrofit on every get().
 */
class ForwardingFactory<T>(val delegate: Provider<*>, val id: Int) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        val api = (delegate.get() as Retrofit).create(ProfileApi::class.java)
        dagger.internal.Preconditions.checkNotNullFromProvides(api)
        return api as T
    }
}
