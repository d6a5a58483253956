package models

import android.app.Application
import app.component.core.Component
import app.data.store.DataStore2

/**
 * App's lazy dbHolder, read as App.database: it injects the application at the end of
 * App.createApp, and AppComponent2 takes its data store.
 */
interface ModelComponent : Component {
    val dataStore: DataStore2

    fun injector(): Injector

    interface Injector {
        fun inject(app: Application)
    }
}
