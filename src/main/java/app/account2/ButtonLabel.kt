/*
 * Picks one of four styled button texts by an integer index. Index 0 gives delete account, 1 gives
 * cancel and 2 gives ok. Any other value falls through to an uppercased skip text in grey. The
 * function is a RowScope extension, so it can only be called inside row content such as a Button
 * slot.
 */
package app.account2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.theme.LocalAppColors
import com.valrovio.chat.to.flirt.R

@Composable
internal fun RowScope.ButtonLabel(labelIndex: Int) {

    // For example, labelIndex 3 or -1 both reach the else branch.
    when (labelIndex) {
        0 -> Text(
            text = stringResource(R.string.delete_account),
            color = LocalAppColors.current.mineShaft,
            style = AppTheme.localFirst.current.w400_14
        )

        1 -> Text(
            text = stringResource(R.string.cancel),
            color = LocalAppColors.current.white,
            style = AppTheme.localFirst.current.w700_12
        )

        2 -> Text(
            text = stringResource(R.string.ok),
            color = LocalAppColors.current.white,
            style = AppTheme.localFirst.current.w700_20
        )

        else -> Text(
            text = stringResource(R.string.skip).uppercase(),
            color = LocalAppColors.current.dustyGray,
            style = AppTheme.localFirst.current.w700_12
        )
    }

}
