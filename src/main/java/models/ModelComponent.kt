package models

import android.app.Application
import app.component.core.Component
import tracker.DataStore

/**
 * App's lazy dbHolder, read as App.database: the install tracker's component. It injects the
 * application at the end of App.createApp (which starts the tracker), and AppComponent2 and the
 * own-profile fetch read the tracker's attribution data (install guid, source id) from it.
 */
interface ModelComponent : Component {
    val dataStore: DataStore

    fun injector(): Injector

    fun profileParams(): DataStore

    interface Injector {
        fun inject(app: Application)
    }
}
