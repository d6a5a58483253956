/*
 * Shares Row-scoped content for the confirm button in NoAdsContent: the centered get-premium
 * string in label style. It is set explicitly to textPrimary, which overrides the content color
 * the Button would otherwise supply.
 */
package app.ui.noads

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTheme
import com.valrovio.chat.to.flirt.R

object NoAdsDialogLambda {
    val dialogLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.get_premium),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.label,
            textAlign = TextAlign.Center
        )
    }
}
