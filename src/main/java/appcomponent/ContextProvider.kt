/*
 * An AgreementViewHost that also supplies an Android Context to whatever consumes it.
 */
package appcomponent

import android.content.Context
import app.component.core.AgreementViewHost

interface ContextProvider : AgreementViewHost {

    val context: Context

}
