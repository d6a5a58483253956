/*
 * Shares Row-scoped button content showing the centered get-premium string in label style. No
 * color is passed, so Text takes it from the style or, failing that, from the surrounding content
 * color, such as a Button's.
 */
package app.ui.noads

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTheme
import com.valrovio.chat.to.flirt.R

object NoAdsButtonLambda {
    val buttonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.get_premium),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.label
        )
    }
}
