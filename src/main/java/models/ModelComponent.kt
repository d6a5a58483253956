package models

import android.app.Application
import app.component.core.Component
import app.data.store.DataStore2
import tracker.DataStore

/**
 * App's lazy dbHolder, read as App.database: it injects the application at the end of
 * App.createApp, and AppComponent2 takes its data store.
 */
interface ModelComponent : Component {
    val dataStore: DataStore2

    fun injector(): Injector

    /** The install tracker's attribution data (install guid, source id) the own profile is fetched with. */
    fun profileParams(): DataStore

    interface Injector {
        fun inject(app: Application)
    }
}
