package com.vellazo.dating.chat.to.meet.tracker.internal

import android.app.Application
import com.vellazo.dating.chat.to.meet.App
import models.ModelComponent
import tracker.DataStore

/**
 * The install tracker's component (App.database, built by ModelHolder.factory): one TrackerImpl,
 * started when App.createApp injects the application.
 */
class TrackerComponent : ModelComponent {
    private val tracker: DataStore = TrackerImpl()

    override val dataStore: DataStore get() = tracker

    override fun profileParams(): DataStore = tracker

    override fun injector(): ModelComponent.Injector = object : ModelComponent.Injector {
        override fun inject(app: Application) = tracker.initialize(app as App)
    }
}
