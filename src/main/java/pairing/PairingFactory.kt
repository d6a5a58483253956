package pairing

import app.network3.UserApi
import app.profile.mapper.ProfileMapper
import com.vellazo.dating.chat.to.meet.search.repository.datasource.SearchRemoteDataSourceImpl
import javax.inject.Provider

/**
 * Builds a new search remote data source on every get() from the user API (first) and the
 * profile mapper (second); id 3 is that binding.
 */
class PairingFactory(val first: Provider<Any>, val second: Provider<*>, val id: Int) : Provider<Any> {
    override fun get(): Any = SearchRemoteDataSourceImpl(first.get() as UserApi, second.get() as ProfileMapper)
}
