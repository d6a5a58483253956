/*
 * Exposes a Context and a DataStore2 instance in addition to the agreement view host members.
 */
package app.component3

import android.content.Context
import app.component.core.AgreementViewHost
import tracker.DataStore as DataStore2

interface AppComponent : AgreementViewHost {
    fun getDispatcherProvider(): DataStore2

    fun getContext(): Context
}
