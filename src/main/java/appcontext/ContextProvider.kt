package appcontext

import android.content.Context
import app.component.core.AgreementViewHost

/**
 * What the context feature takes from its host: the application context.
 */
interface ContextProvider : AgreementViewHost {
    val context: Context
}
