/*
 * Implements SettingsFeatureDependencies with no members of its own. It only keeps the
 * dependencies it was built with, typed as FeatureDependencies<out FeatureApi>.
 */
package app.di8

import featurekit.FeatureApi
import featurekit.FeatureDependencies
import settings.SettingsFeatureDependencies

class SettingsDependencies(
    dependencies: FeatureDependencies<SettingsFeatureDependencies>,
) : SettingsFeatureDependencies {
    val dependencies: FeatureDependencies<out FeatureApi> = dependencies
}
