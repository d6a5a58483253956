package standalone

import app.component.core.AgreementViewHost

/**
 * The argument type ShopLambdaDispatcher kind 8 checks before it builds a StandaloneComponent.
 */
interface StandaloneDependencies : AgreementViewHost
