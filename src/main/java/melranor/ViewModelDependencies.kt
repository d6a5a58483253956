/*
 * Dependencies supplying a ProfileTextProvider, on top of AgreementViewHost.
 */
package melranor

import app.component.core.AgreementViewHost
import app.profile4.ProfileTextProvider

interface ViewModelDependencies : AgreementViewHost {
    fun getComponent(): ProfileTextProvider
}
