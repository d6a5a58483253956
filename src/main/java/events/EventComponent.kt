package events

import android.content.Context
import app.agreement3.AgreementStore
import app.ui.factory.ContextHolder
import app.ui.factory.ControllerHolder
import javax.inject.Provider

/**
 * The agreement component DependencyFactory kind 7 builds over a context holder: the agreement
 * preferences on the holder's context, their manager, and the store over the manager.
 */
class EventComponent : ControllerHolder {
    lateinit var provider: Provider<Any>

    override val controller: AgreementStore
        get() = provider.get() as AgreementStore

    /** The holder's context, read when the agreement preferences are first built. */
    class ChainedSource(private val dependencies: ContextHolder) : Provider<Context> {
        override fun get(): Context = checkNotNull(dependencies.context) {
            "Cannot return null from a non-@Nullable component method"
        }
    }
}
