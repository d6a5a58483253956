package bindings

import com.vellazo.dating.chat.to.meet.notification.repository.NotificationRepositoryImp
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.MutualDataSource
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.PreferenceEntry
import fetcher.SuspendFetcher
import javax.inject.Provider

/**
 * Builds the object [kind] selects from the values of three providers; each get() builds anew.
 */
class TripleBinding(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
    private val kind: Int,
) : Provider<Any> {
    override fun get(): Any = when (kind) {
        // 4: the notification repository over the remote gateway, the mutual likes source and
        // the cache validator.
        else -> NotificationRepositoryImp(
            first.get() as SuspendFetcher,
            second.get() as MutualDataSource,
            third.get() as PreferenceEntry,
        )
    }
}
