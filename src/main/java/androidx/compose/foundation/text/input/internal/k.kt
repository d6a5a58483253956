package androidx.compose.foundation.text.input.internal

import app.component.core.ComponentProvider
import com.vellazo.dating.chat.to.meet.App

/**
 * The app's block R8 placed in this package: ScreenFeature (type 1, on the config and experiments
 * APIs) calls it with its provider and both APIs; AppUseCaseProvider builds it with kind 1 for the
 * special-offer dependencies App hands to SpecialOfferFactory. No kind has a dependencies class yet.
 */
class k(
    val app: App,
    val kind: Int,
) : (ComponentProvider<*>, Any, Any) -> Any {
    override fun invoke(dependencies: ComponentProvider<*>, configApi: Any, experimentsApi: Any): Any =
        error("no dependencies are written for k kind $kind")
}
