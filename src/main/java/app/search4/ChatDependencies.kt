/*
 * Inputs for building a SearchComponent: AgreementViewHost members plus a FrontendDataUpdater and
 * AppPreferences.
 */
package app.search4

import app.component.core.AgreementViewHost
import app.di8.FrontendDataUpdater
import com.vellazo.dating.chat.to.meet.common.AppPreferences

interface ChatDependencies : AgreementViewHost {
    fun getSearchRepository(): FrontendDataUpdater
    fun getCommonComponent(): AppPreferences
}
