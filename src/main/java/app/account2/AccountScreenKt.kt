/*
 * Draws the account screen from an AccountStateUi and reports every click as an AccountEvent
 * through dispatchEvent. A full-size white column stacks a top bar with a back arrow, the email, a
 * flexible spacer, the logout button, a divider and the delete-account button. The spacer pushes
 * the buttons and divider to the bottom of the screen. The state's two flags decide whether each
 * button reacts to clicks. The screen keeps no state of its own beyond remembered lambdas.
 */
package app.account2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.LocalAppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountScreen(
    state: AccountStateUi,
    dispatchEvent: (AccountEvent) -> Unit
) {
    // Created once; the click handlers below keep using this first instance
    val onEvent: (AccountEvent) -> Unit = remember { { event: AccountEvent -> dispatchEvent(event) } }
    // with(state) lets email and the two enabled flags be read as bare names below.
    with(state) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.white),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onEvent(AccountEvent.DismissDialog) }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                windowInsets = WindowInsets(0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White
                )
            )
            // A null email renders as an empty string, so the text still keeps its padding.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 36.dp, end = 16.dp),
                text = email.orEmpty(),
                color = LocalAppColors.current.mineShaft,
                style = AppTheme.localFirst.current.w700_16,
                textAlign = TextAlign.Center
            )
            // weight(1f) takes all leftover column height, so everything after it ends up at the
            // bottom.
            Spacer(modifier = Modifier.weight(1f))
            // The remembered onClick keeps one lambda across recompositions.
            Button(
                onClick = remember {
                    { onEvent(AccountEvent.Logout) }
                },
                modifier = Modifier
                    .height(64.dp),
                enabled = isLogoutButtonEnabled,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent
                ),
                content = AccountScreenComposables.shortText
            )
            // Divider between the two buttons
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(LocalAppColors.current.altoEx)
            )
            // Only this button has bottom padding, leaving an 8dp gap under the last item.
            Button(
                onClick = remember {
                    { onEvent(AccountEvent.DeleteAccount) }
                },
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .height(64.dp),
                enabled = isDeleteAccountButtonEnabled,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent
                ),
                content = AccountScreenComposables.deleteAccountLabel
            )
        }
    }
}
