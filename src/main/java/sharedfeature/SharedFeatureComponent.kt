package sharedfeature

import app.component.core.Component

/**
 * The component ComponentBuilderFunction kind 7 builds over [dependencies]; nothing reads a
 * member of it yet, so it only keeps its parent.
 */
class SharedFeatureComponent(val dependencies: SharedFeatureDependencies) : Component
