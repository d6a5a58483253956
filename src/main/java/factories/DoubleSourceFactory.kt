package factories

import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.user.repository.internal.repository.EventRepositoryImpl
import gateway.UserRemoteGateway
import javax.inject.Provider

/**
 * Id 7: a new EventRepositoryImpl on every get() from the gateway (first) and the preferences
 * (second).
 */
class DoubleSourceFactory<T>(val first: Provider<*>, val second: Provider<*>, val id: Int) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T =
        EventRepositoryImpl(first.get() as UserRemoteGateway, second.get() as AppPreferences) as T
}
