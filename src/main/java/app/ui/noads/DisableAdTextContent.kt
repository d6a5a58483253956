/*
 * Provides a Row-scoped composable that draws the disable-ad string in the accent color and label
 * style, the same output as ButtonTextLambda variant 0.
 */
package app.ui.noads

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.valrovio.chat.to.flirt.R

class DisableAdTextContent {

    /**
     * Each instance builds its own lambda object, and DisableAdTextLambda keeps a single one for
     * reuse.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.disable_ad),
            color = LocalAppColors.current.accent,
            style = LocalAppTypography.current.label,
        )
    }
}
