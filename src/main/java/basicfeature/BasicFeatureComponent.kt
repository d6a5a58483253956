package basicfeature

import app.component.core.Component

/**
 * The component ComponentBuilderFunction kind 1 builds over [dependencies]; nothing reads a
 * member of it yet, so it only keeps its parent.
 */
class BasicFeatureComponent(val dependencies: BasicFeatureDependencies) : Component
