/*
 * Supplies the application Context taken from App through the ContextProvider interface.
 */
package app.di8

import android.content.Context
import appcontext.ContextProvider
import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider

class AppContextProvider(private val app: App, private val factory: ComponentProvider<ContextProvider>) :
    ContextProvider {
    /**
     * Read from App on each access.
     */
    override val context: Context
        get() = app.applicationContext
}
