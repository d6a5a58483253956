package standalone

import app.component.core.Component

/**
 * Built by ShopLambdaDispatcher kind 8, which only type-checks its StandaloneDependencies: the
 * component needs nothing from them. No holder in the tree builds it yet.
 */
class StandaloneComponent : Component
