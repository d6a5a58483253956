/*
 * Shares variant 0 of ButtonTextLambda, the accent disable-ad label, as one singleton lambda.
 */
package app.ui.noads

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object DisableAdButtonLambda {
    val disableAdButtonLambda: @Composable RowScope.() -> Unit = ButtonTextLambda(0).content
}
