/*
 * Draws the no-ads offer screen in Compose and reports the user's choice through the dispatchEvent
 * callback. A full-screen column, painted with a background drawable, stacks an illustration, a
 * text block, a confirm button and a decline link. The illustration and the text block share the
 * height left over after the button and link are measured. Confirm and Decline are the only events
 * sent, and the only state kept is the remembered body text.
 */
package app.ui.noads

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valrovio.chat.to.flirt.R
import app.ui2.SpanUtils
import app.theme.AppTheme

@Composable
fun NoAdOfferContent(dispatchEvent: (NoAdEvent) -> Unit) {
    // The context is captured here because remember's calculation block cannot call composable
    // functions such as stringResource, so the body strings are read through getString instead.
    val context = LocalContext.current
    val text1Str = stringResource(R.string.no_ad_two_title)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(R.drawable.bg_no_ad_two),
                contentScale = ContentScale.None
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weights 0.94 and 1 split the spare height between the image and the text column: the
        // image gets 0.94 / 1.94, about 48 percent, and the text column about 52 percent.
        Image(
            painter = painterResource(R.drawable.ic_no_ad_two),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .fillMaxWidth()
                .weight(0.94f),
            contentScale = ContentScale.FillHeight
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The headline style is copied with a linear gradient brush, so the title is filled
            // from gradientStart to gradientEnd rather than drawn in a flat color.
            Text(
                text = text1Str,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headline.copy(
                    brush = Brush.linearGradient(
                        listOf(
                            AppTheme.colors.gradientStart,
                            AppTheme.colors.gradientEnd
                        )
                    )
                )
            )
            // Read during composition so the remember block below can use the value without
            // calling into the theme itself.
            val highlightColor = AppTheme.colors.highlight
            // remember has no keys, so the styled string is built once while this composable stays
            // in composition. A later change to highlightColor is not picked up, and the wrapping
            // state is never written again.
            val bodyText by remember {
                val text = context.getString(R.string.no_ad_two_sub_title)
                val loveText = context.getString(R.string.no_ad_two_sub_title_styled)
                mutableStateOf(
                    buildAnnotatedString {
                        append(text)
                        // Both SpanUtils builder extensions receive the full text and the styled
                        // substring, and both run after the plain text has been appended to the
                        // same builder.
                        with(SpanUtils) { boldAnnotation(text, loveText) }
                        with(SpanUtils) { colorAnnotation(text, loveText, highlightColor) }
                    }
                )
            }
            Text(
                text = bodyText,
                modifier = Modifier.padding(top = 10.dp),
                color = AppTheme.colors.text,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body
            )
        }
        // Sends Confirm, which the view model turns into navigation to the shop.
        Button(
            onClick = { dispatchEvent.invoke(NoAdEvent.Confirm) },
            modifier = Modifier
                .padding(bottom = 20.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(64.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.button
            )
        ) {

        }
        // clickable comes after the padding modifiers, so only the text itself responds to taps.
        // The 16 dp sides and 20 dp bottom padding are not tappable.
        Text(
            text = stringResource(R.string.no_thanks), modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp)
                .clickable { dispatchEvent.invoke(NoAdEvent.Decline) },
            color = AppTheme.colors.text,
            style = AppTheme.typography.label
        )

    }
}
