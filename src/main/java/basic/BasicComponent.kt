package basic

import app.component.core.Component

/**
 * Built from its dependencies by ShopLambdaDispatcher kind 5. No holder in the tree builds it yet,
 * so it carries only what that branch uses.
 */
class BasicComponent(val dependencies: BasicDependencies) : Component
