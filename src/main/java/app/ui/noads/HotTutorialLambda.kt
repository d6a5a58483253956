/*
 * Shares a Column-scoped composable that shows the tutorial go string upper-cased with Kotlin's
 * locale-invariant uppercase(). It reads colors and typography through AppTheme rather than the
 * composition locals directly.
 */
package app.ui.noads

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import com.valrovio.chat.to.flirt.R

object HotTutorialLambda {
    val hotTutorialLambda: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.hot_tutorial_onboarding_go).uppercase(),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.button
        )
    }
}
