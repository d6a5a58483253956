/*
 * Context, analytics and preferences dependencies; ComponentFactory kind 0 casts its argument to
 * this type.
 */
package components

import android.content.Context
import admanager.AdInterstitialManager
import ads.AdReactionMediator
import app.component.core.AgreementViewHost

interface AppDependencies : AgreementViewHost {
    val context: Context
    val analytics: AdReactionMediator
    val preferences: AdInterstitialManager
}
