package paired

import app.component.core.AgreementViewHost

/**
 * What PairedComponent is built from (ShopLambdaDispatcher kind 13).
 */
interface PairedDependencies : AgreementViewHost
