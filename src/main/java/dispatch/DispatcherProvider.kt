package dispatch

import android.content.Context
import app.component.core.AgreementViewHost

/**
 * What the dispatcher feature takes from the app graph; app.di8.ContextProvider supplies it.
 */
interface DispatcherProvider : AgreementViewHost {
    fun getContext(): Context
}
