/*
 * Holds composable lambdas kept as plain values so screens can pass them straight into slot
 * parameters: two message texts, plus the logout and delete-account button labels. Each reads its
 * colour and text style from the theme's composition locals when it is composed.
 */
package app.account2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.theme.LocalAppColors
import com.valrovio.chat.to.flirt.R

internal object AccountScreenComposables {


    val contentText: @Composable () -> Unit = {
        Text(
            stringResource(R.string.are_you_sure_delete_account),
            color = LocalAppColors.current.mineShaft,
            style = AppTheme.localFirst.current.w400_12
        )
    }


    val dialogText: @Composable () -> Unit = {
        Text(
            stringResource(R.string.delete_account_instruction),
            color = LocalAppColors.current.mineShaft,
            style = AppTheme.localFirst.current.w400_14
        )
    }


    /**
     * The RowScope receiver lets this lambda be passed directly as a Button content slot.
     */
    val shortText: @Composable RowScope.() -> Unit = {

        Text(
            text = stringResource(R.string.logout),
            color = LocalAppColors.current.mineShaft,
            style = AppTheme.localFirst.current.w700_16
        )
    }


    /**
     * Index 0 selects the delete-account text in ButtonLabel.
     */
    val deleteAccountLabel: @Composable RowScope.() -> Unit = { ButtonLabel(0) }
}
