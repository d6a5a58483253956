package dispatch

import android.content.Context
import app.component.core.AgreementViewHost
import dispatchers.CoroutineDispatchers

/**
 * What the dispatcher feature takes from the app graph; app.di8.ContextProvider supplies it.
 */
interface DispatcherProvider : AgreementViewHost {
    fun getContext(): Context
    fun dispatchers(): CoroutineDispatchers
}
