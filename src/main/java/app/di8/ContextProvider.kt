package app.di8

import android.content.Context
import com.vellazo.dating.chat.to.meet.App
import dispatch.DispatcherProvider
import dispatchers.CoroutineDispatchers
import featurekit.FeatureDependencies

/**
 * Gives the dispatcher feature its coroutine dispatchers (the app's main, io and default ones) and
 * the application context, read from app on each call.
 */
class ContextProvider(
    val app: App,
    val dependencies: FeatureDependencies<DispatcherProvider>
) : DispatcherProvider {
    override fun dispatchers(): CoroutineDispatchers {
        return CoroutineDispatchers()
    }

    override fun getContext(): Context = app.applicationContext
}
