package moduleproviders

import auth.EmailVerifier
import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.ConfirmEmailRepositoryImpl
import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local.ConfirmEmailLocalDataSource
import javax.inject.Provider

/**
 * A new confirm-email repository on every get() from the remote (first) and local (second) data
 * sources.
 */
class MergingFactory<T>(val first: Provider<*>, val second: Provider<*>) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T =
        ConfirmEmailRepositoryImpl(first.get() as EmailVerifier, second.get() as ConfirmEmailLocalDataSource) as T
}
