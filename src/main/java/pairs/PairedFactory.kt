package pairs

import app.api2.DataApi
import app.profile.mapper.ProfileMapper
import com.vellazo.dating.chat.to.meet.notification.repository.api.NotificationRestApi
import javax.inject.Provider

/**
 * Builds the object [kind] selects from the values of two providers; each get() builds anew.
 */
class PairedFactory(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val kind: Int,
) : Provider<Any> {
    override fun get(): Any = when (kind) {
        // 3: the notification lists' remote gateway over the data API.
        else -> NotificationRestApi(first.get() as DataApi, second.get() as ProfileMapper)
    }
}
