package transforms

import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local.ConfirmEmailLocalDataSourceImpl
import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local.ConfirmEmailPreferences
import javax.inject.Provider

/**
 * Id 1: a new confirm-email local data source on every get() from the preferences the delegate
 * yields.
 */
class TransformFactory(val delegate: Provider<*>, val id: Int) : Provider<Any> {
    override fun get(): Any = ConfirmEmailLocalDataSourceImpl(delegate.get() as ConfirmEmailPreferences)
}
