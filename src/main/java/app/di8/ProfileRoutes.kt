package app.di8

import app.component.core.AgreementViewHost
import com.vellazo.dating.chat.to.meet.App
import featurekit.FeatureDependencies

/**
 * The dependencies FeatureInvoker builds for SharedFeatureRegistry; nothing reads a member of
 * them yet, so they only keep the app and the provider.
 */
class ProfileRoutes(
    val app: App,
    val dependencies: FeatureDependencies<*>,
) : AgreementViewHost
