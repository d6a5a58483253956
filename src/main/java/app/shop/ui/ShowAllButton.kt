/*
 * Shows a right-aligned "show all" link, made of text and an arrow, that spans its parent's width
 * and calls onClicked when tapped.
 */
package app.shop.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valrovio.chat.to.flirt.R

import app.theme.LocalAppColors
import app.theme.LocalAppTypography

@Composable
fun ShowAllButton(
    onClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and fillMaxWidth is added to it, so the Box spans the
    // width and the Row can sit at its end.
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // Only the Row is clickable, so taps on the empty space to its left do nothing. heightIn
        // keeps it at least 48 dp tall.
        Row(
            modifier = Modifier
                .heightIn(min = 48.dp)
                .align(Alignment.CenterEnd)
                .clickable(onClick = onClicked),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.show_all),
                color = LocalAppColors.current.sunflower,
                style = LocalAppTypography.current.w400_14
            )
            // The arrow is decorative, with no contentDescription, and sits 2 dp after the text.
            Image(
                painter = painterResource(R.drawable.ic_arrow_right_16),
                modifier = Modifier.padding(start = 2.dp),
                contentDescription = null
            )
        }
    }
}
