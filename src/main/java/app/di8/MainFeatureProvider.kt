package app.di8

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import app.component.core.ComponentProvider
import app.injection2.AppComponent
import reaction.ReactionDependencies

class MainFeatureProvider(
    private val app: App,
    private val configApi: AppComponent,
    private val factory: ComponentProvider<ReactionDependencies>,
) : ReactionDependencies {
    /**
     * Reads app.appPreferences on every access, so it reflects whatever App currently holds.
     */
    override val appComponent: AppPreferences
        get() = app.appPreferences
}
