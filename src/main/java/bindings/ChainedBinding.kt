package bindings

import android.content.Context
import com.vellazo.dating.chat.to.meet.data.agreement.store.AgreementPreferencesImpl
import javax.inject.Provider

/**
 * Builds the object [kind] selects from the value of [source]; each get() builds anew.
 */
class ChainedBinding(private val source: Provider<*>, private val kind: Int) : Provider<Any> {
    override fun get(): Any = when (kind) {
        // 2: the agreement preferences on the context.
        else -> AgreementPreferencesImpl(source.get() as Context)
    }
}
