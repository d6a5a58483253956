package factories

import app.data.mapper.FrontendDataSerializer
import app.di8.TimeProvider
import app.profile.mapper.ProfileMapper
import app.remote.ProfileApi
import app.remote2.RemoteUserSource
import app.remote2.RemoteVerificationSource
import com.vellazo.dating.chat.to.meet.profile.repository.ProfileRepositoryImp
import com.vellazo.dating.chat.to.meet.profile.repository.api.ProfileRestApi
import javax.inject.Provider

/**
 * Builds the binding selected by id from three providers, anew on every get(): 2 the profile REST
 * source, any other id the profile repository.
 */
class TripleSourceFactory<T>(val first: Provider<*>, val second: Provider<*>, val third: Provider<*>, val id: Int) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        2 -> ProfileRestApi(first.get() as ProfileApi, second.get() as ProfileMapper, third.get() as FrontendDataSerializer)
        else -> ProfileRepositoryImp(first.get() as RemoteUserSource, second.get() as RemoteVerificationSource, third.get() as TimeProvider)
    } as T
}
