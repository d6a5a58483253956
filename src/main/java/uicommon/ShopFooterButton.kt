/*
 * Draws one button centred in all the space its parent gives it; a tap only calls the onClick the
 * caller passes, so what happens on retry is up to the caller.
 */
package uicommon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valrovio.chat.to.flirt.R
import app.theme.LocalAppColors

/**
 * Shown when the shop could not load: a centred button that tries again.
 */
@Composable
fun ShopFooterButton(onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Colours are read from LocalAppColors at composition, so the button follows whatever
        // colour set an enclosing theme provides.
        Button(
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.cerulean)
        ) {
            // The label comes from a string resource, so it follows the app's locale.
            Text(text = stringResource(R.string.shop_retry), color = LocalAppColors.current.white)
        }
    }
}
