/*
 * Shares a Column-scoped composable that shows a fixed English title with 8dp padding on every
 * side, in title style and textPrimary. The text is a literal rather than a string resource, so it
 * is not localized.
 */
package app.ui.noads

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

object NoAdsTitleLambda {
    val titleLambda: @Composable ColumnScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(8.dp),
            text = "Get rid of all Ads",
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.title
        )
    }
}
