/*
 * Holds one DisableAdTextContent lambda in a singleton so every caller reuses the same object.
 */
package app.ui.noads

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object DisableAdTextLambda {
    val disableAdTextLambda: @Composable RowScope.() -> Unit = DisableAdTextContent().content
}
