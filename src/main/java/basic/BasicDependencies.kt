package basic

import app.component.core.AgreementViewHost

/**
 * What BasicComponent is built from (ShopLambdaDispatcher kind 5).
 */
interface BasicDependencies : AgreementViewHost
