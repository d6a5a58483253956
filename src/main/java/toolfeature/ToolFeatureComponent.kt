package toolfeature

import app.component.core.Component

/**
 * The component ComponentBuilderFunction kind 17 builds over [dependencies]; nothing reads a
 * member of it yet, so it only keeps its parent.
 */
class ToolFeatureComponent(val dependencies: ToolFeatureDependencies) : Component
