/*
 * Plays the same role as ContextProvider4, but for ContextHolder: context reads App's application
 * context on every access.
 */
package app.di8

import app.ui.factory.ContextHolder
import android.content.Context
import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider
import featurekit.FeatureApi

class ContextProviderImpl(
    val app: App,
    val dependencies: ComponentProvider<out FeatureApi>,
) : ContextHolder {
    override val context: Context
        get() = app.applicationContext
}
