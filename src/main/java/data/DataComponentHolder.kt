package data

import app.di5.ComponentHolder
import app.di5.DataComponent

/**
 * The data component as the di8 features read it: the one app.di5.ComponentHolder builds from the
 * network dependencies App.createApp hands it (App names that holder DataComponentHolder too).
 */
object DataComponentHolder {
    @JvmStatic
    fun get(): DataComponent = ComponentHolder.getComponent()
}
