/*
 * Builds one of three dependency objects from a provider and a feature API, chosen by the kind
 * given at construction. ScreenBlockProvider hands it out as its two-argument factory.
 */
package app.di8

import com.vellazo.dating.chat.to.meet.App
import configdomain.ConfigDomainFeatureApi
import featurekit.FeatureApi
import app.component.core.ComponentProvider
import app.di2.ModuleComponent
import specialoffer.SpecialOfferFeatureApi

class DependencyFactory(
    val app: App,
    val kind: Int,
) : (ComponentProvider<ModuleComponent>, Any) -> Any {
    override fun invoke(
        dependencies: ComponentProvider<ModuleComponent>,
        featureApi: Any,
    ): Any =
        when (kind) {
            // Kind 0 needs a SpecialOfferFeatureApi, and any other type throws ClassCastException.
            // Any kind other than 0 or 1 needs a ConfigDomainFeatureApi instead.
            0 ->
                ProfileScreenDependencies(
                    dependencies = dependencies,
                    app = app,
                    specialOfferApi = featureApi as SpecialOfferFeatureApi,
                )

            // Kind 1 (AppFeatureProvider's default, which DependencyHolder takes) builds the user
            // screens' dependencies from app alone.
            1 -> UserScreenDependencies(app)

            else ->
                ProfileApiProvider2(
                    app,
                    featureApi as ConfigDomainFeatureApi,
                    dependencies as ComponentProvider<out FeatureApi>,
                )
        }
}
