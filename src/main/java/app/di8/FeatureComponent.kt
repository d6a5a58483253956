package app.di8

import app.ads.AdLocalDataHolder
import featurekit.FeatureApi
import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider
import app.session4.SessionComponent

class FeatureComponent(
    app: App,
    private val featureFactory: ComponentProvider<FeatureApi>,
    private val sessionComponent: SessionComponent,
) : FeatureApi {
    override val timeProvider: TimeProvider
        get() = _timeProvider
    override val sessionApi: AdLocalDataHolder
        get() = sessionComponent.adLocalDataHolder
    /**
     * Built once with the component, so every read of timeProvider returns the same instance.
     */
    private val _timeProvider: TimeProvider = TimeProvider(app)
}
