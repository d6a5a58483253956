/*
 * Supplies a Row-scoped composable label whose text, color and style are fixed by the
 * constructor's variant. DisableAdButtonLambda builds it with variant 0.
 */
package app.ui.noads

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.valrovio.chat.to.flirt.R

/**
 * Button labels: variant 0 is the "disable ad" label, any other variant the upper-cased tutorial "go" label.
 */
class ButtonTextLambda(val variant: Int) {

    /**
     * The lambda is created with the instance, and variant is a val, so a given instance always
     * draws the same branch.
     */
    val content: @Composable RowScope.() -> Unit = {
        when (variant) {
            // Color and typography are read from composition locals each time this composes, so
            // the label follows whatever values are provided at that point.
            0 -> Text(
                text = stringResource(R.string.disable_ad),
                color = LocalAppColors.current.accent,
                style = LocalAppTypography.current.label,
            )
            else -> Text(
                text = stringResource(R.string.hot_tutorial_onboarding_go).uppercase(),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.button,
            )
        }
    }
}
