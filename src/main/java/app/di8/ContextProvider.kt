package app.di8

import android.content.Context
import com.vellazo.dating.chat.to.meet.App
import dispatch.DispatcherProvider
import dispatchers.CoroutineDispatchers
import featurekit.FeatureDependencies

/**
 * Gives the dispatcher feature its coroutine dispatchers and the application context, both read
 * from app on each call.
 */
class ContextProvider(
    val app: App,
    val dependencies: FeatureDependencies<DispatcherProvider>
) : DispatcherProvider {
    override fun dispatchers(): CoroutineDispatchers {
        return app.dispatchersApi.dispatchers()
    }

    override fun getContext(): Context = app.applicationContext
}
