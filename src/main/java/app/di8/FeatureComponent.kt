package app.di8

import app.ads.AdLocalDataHolder
import ad.prefs.AdPreferencesHolder
import app.di4.ChatParentComponent
import com.valrovio.chat.to.flirt.data.ad.store.AdPreferencesImpl
import featurekit.FeatureApi
import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider
import app.session4.SessionComponent

class FeatureComponent(
    app: App,
    private val featureFactory: ComponentProvider<FeatureApi>,
    private val sessionComponent: SessionComponent,
) : FeatureApi, ChatParentComponent {
    override fun timeProvider(): TimeProvider = _timeProvider

    override fun adLocalDataHolder(): AdLocalDataHolder = _adLocalDataHolder

    /**
     * The ad preferences store, wrapped once with the component, so every chat source built on this
     * parent shares the same holder.
     */
    private val _adLocalDataHolder: AdLocalDataHolder =
        AdLocalDataHolder(AdPreferencesHolder(AdPreferencesImpl(app)))

    /**
     * Built once with the component, so every read of timeProvider returns the same instance.
     */
    private val _timeProvider: TimeProvider = TimeProvider(app)
}
