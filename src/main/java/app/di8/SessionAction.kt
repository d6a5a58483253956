package app.di8

import android.content.Context
import app.component3.AppComponent
import tracker.DataStore
import com.vellazo.dating.chat.to.meet.App
import featurekit.FeatureDependencies

/**
 * Dependencies of the host (session helper) graph: the data store of App's model component and
 * the application context, read on each call.
 */
class SessionAction(
    val app: App,
    val dependencies: FeatureDependencies<*>,
) : AppComponent {
    override fun getDispatcherProvider(): DataStore = app.database.dataStore

    override fun getContext(): Context = app.applicationContext
}
