package plain

import app.component.core.Component
import plaindeps.PlainDependencies

/**
 * Built from its dependencies by ShopLambdaDispatcher for any kind it has no branch for. No holder
 * in the tree builds it yet.
 */
class PlainComponent(val dependencies: PlainDependencies) : Component
