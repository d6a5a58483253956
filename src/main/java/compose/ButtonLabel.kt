/*
 * Builds the content lambda for a tutorial button, showing the next-button title uppercased in the
 * app's white colour and w700_12 style.
 */
package compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

internal fun buttonLabel(
    state: TutorialStateUi,
): @Composable RowScope.() -> Unit = {
    val text = if (state.nextButtonTitleResId != 0) {
        // A resource id of 0 means no title, so the label renders empty instead of resolving the
        // resource.
        stringResource(state.nextButtonTitleResId).uppercase()
    } else ""

    Text(
        text = text,
        style = LocalAppTypography.current.w700_12,
        color = LocalAppColors.current.white,
    )
}
