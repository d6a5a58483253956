package linkedfeature

import app.component.core.Component

/**
 * The component ComponentBuilderFunction kind 8 builds over [dependencies]; nothing reads a
 * member of it yet, so it only keeps its parent.
 */
class LinkedFeatureComponent(val dependencies: LinkedFeatureDependencies) : Component
