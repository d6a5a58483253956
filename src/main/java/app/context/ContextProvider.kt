package app.context

import android.content.Context
import app.di8.TimeProvider
import app.logging.ErrorReporter
import app.logging.NetworkComponent
import app.logging.ReporterComponent
import inject.InstanceProvider
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * The reporter component ComponentFactory kind 2 builds over the logging NetworkComponent: one
 * error reporter over every analytics tracker. The factory assigns the providers in order.
 */
class ContextProvider : ReporterComponent {
    lateinit var coreDependency: CoreDependency
    lateinit var serviceProvider: Provider<*>
    lateinit var componentProvider: Provider<Any>

    override fun getErrorReporter(): ErrorReporter = componentProvider.get() as ErrorReporter

    /** The parent's context. */
    class CoreDependency(private val dependencies: NetworkComponent) : Provider<Context> {
        override fun get(): Context = checkNotNull(dependencies.getContext()) {
            "Cannot return null from a non-@Nullable component method"
        }
    }

    /** The parent's Retrofit, for the batch upload API. */
    class ApiDependency(private val dependencies: NetworkComponent) : Provider<Retrofit> {
        override fun get(): Retrofit = checkNotNull(dependencies.getRetrofit()) {
            "Cannot return null from a non-@Nullable component method"
        }
    }

    /** The parent's Tenjin tracker manager. */
    class UseCaseDependency(private val dependencies: NetworkComponent) : InstanceProvider<TimeProvider> {
        override fun get(): TimeProvider = checkNotNull(dependencies.getApi()) {
            "Cannot return null from a non-@Nullable component method"
        }
    }
}
