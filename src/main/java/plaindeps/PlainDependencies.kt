package plaindeps

import app.component.core.AgreementViewHost

/**
 * What PlainComponent is built from (ShopLambdaDispatcher's default branch).
 */
interface PlainDependencies : AgreementViewHost
