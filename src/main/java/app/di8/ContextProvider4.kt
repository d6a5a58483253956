/*
 * Supplies App's application context as a ContextProvider, read on each access; the dependencies
 * provider is only stored.
 */
package app.di8

import android.content.Context
import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider
import featurekit.FeatureApi
import appcomponent.ContextProvider

class ContextProvider4(
    val app: App,
    val dependencies: ComponentProvider<out FeatureApi>,
) : ContextProvider {
    override val context: Context
        get() = app.applicationContext
}
