/*
 * Draws a rounded card that shows a login and password from PasswordInfoStateUi and reports taps
 * as PasswordInfoEvent values. Content wraps dispatchEvent once in a remembered lambda, and each
 * clickable row and button remembers its own lambda that calls that wrapper, so the handlers stay
 * the same objects across recompositions. Tapping the login or password row sends a copy event;
 * the two buttons send cancel and confirm. The screen keeps no state of its own: what it shows
 * comes only from state.
 */
package app.passwordinfo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valrovio.chat.to.flirt.R

import app.theme.AppTheme

/**
 * Recomposes whenever the caller passes a new state; null login or password fields still draw
 * their rows, only with empty text.
 */
@Composable
fun Content(
    state: PasswordInfoStateUi,
    dispatchEvent: (PasswordInfoEvent) -> Unit,
) {

    // Remembered without keys: the first dispatchEvent is kept for all click handlers
    val onEvent = remember<(PasswordInfoEvent) -> Unit> { { dispatchEvent(it) } }

    // Background comes before padding, so the 8 dp rounded color fills the whole area and the 16
    // dp padding only insets the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = AppTheme.colors.background,
                shape = RoundedCornerShape(size = 8.dp)
            )
            .padding(all = 16.dp)
    ) {

        // Header row: the info icon is decorative (null contentDescription), with the title 8 dp
        // to its right.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null
            )
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(id = R.string.attention),
                style = AppTheme.typography.h1,
                color = AppTheme.colors.onBackground
            )
        }
        // Explanatory text sits 6 dp below the header; each label and value pair below follows
        // with a 16 dp gap above the label and 6 dp above the value.
        Text(
            modifier = Modifier.padding(top = 6.dp),
            text = stringResource(id = R.string.attention_info),
            style = AppTheme.typography.body1,
            color = AppTheme.colors.onBackground
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = R.string.email),
            style = AppTheme.typography.h6,
            color = AppTheme.colors.onBackground
        )
        // The whole row, text and copy icon together, is the tap target; its onClick lambda is
        // remembered without keys and goes through onEvent.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 6.dp)
                .clickable(onClick = remember { { onEvent(PasswordInfoEvent.CopyLoginClick) } })
        ) {
            // orEmpty keeps null out of Text; a null login leaves the copy icon visible next to
            // empty text.
            Text(
                text = state.login.orEmpty(),
                style = AppTheme.typography.h2,
                color = AppTheme.colors.onBackground
            )
            Image(
                modifier = Modifier.padding(start = 6.dp),
                painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = null
            )
        }
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = R.string.password),
            style = AppTheme.typography.h6,
            color = AppTheme.colors.onBackground
        )
        // Same layout as the login row but sends CopyPasswordClick and shows the password value as
        // given.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 6.dp)
                .clickable(onClick = remember { { onEvent(PasswordInfoEvent.CopyPasswordClick) } })
        ) {
            Text(
                text = state.password.orEmpty(),
                style = AppTheme.typography.h2,
                color = AppTheme.colors.onBackground
            )
            Image(
                modifier = Modifier.padding(start = 6.dp),
                painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = null
            )
        }
        // Each button takes weight(1f), so they split the row's width equally, Cancel first and
        // Confirm second.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 16.dp),
        ) {
            // Outlined style: background-colored fill with a 2 dp outline border.
            Button(
                modifier = Modifier
                    .weight(1f)
                    .height(45.dp),
                onClick = remember { { onEvent(PasswordInfoEvent.CancelClick) } },
                shape = RoundedCornerShape(size = 8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppTheme.colors.background,
                    contentColor = AppTheme.colors.onBackground
                ),
                border = BorderStroke(
                    width = 2.dp,
                    color = AppTheme.colors.outline
                ),
                content = {
                    Text(
                        modifier = Modifier.padding(vertical = 2.dp),
                        text = stringResource(id = R.string.cancel),
                        style = AppTheme.typography.h6
                    )
                }
            )
            // The 10 dp start padding is part of Confirm's weighted share, so the visible button
            // is narrower than Cancel: in a 300 dp row each gets 150 dp, and Confirm draws at 140
            // dp. The primary fill marks it as the main action.
            Button(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f)
                    .height(height = 45.dp),
                onClick = remember { { onEvent(PasswordInfoEvent.ConfirmClick) } },
                shape = RoundedCornerShape(size = 8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppTheme.colors.primary,
                    contentColor = AppTheme.colors.onPrimary
                ),
                content = {
                    Text(
                        modifier = Modifier.padding(vertical = 2.dp),
                        text = stringResource(id = R.string.confirm),
                        style = AppTheme.typography.h6
                    )
                }
            )
        }

    }

}
