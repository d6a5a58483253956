/*
 * Shows the first no-ads offer page, laid out like the other offer screens: a gradient background,
 * an illustration, a title with a styled subtitle, an offer button and a "no thanks" link. The
 * subtitle's emphasis uses the theme's highlightColor. The offer button sends NoAdEvent.Confirm
 * and the link sends NoAdEvent.Decline, both through a dispatcher that is captured once. The
 * composable keeps no state apart from remembered values.
 */
package app.ui.noads

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import app.ui2.SpanUtils
import com.valrovio.chat.to.flirt.R

@Composable
fun NoAdOneScreen(
    dispatchEvent: (NoAdEvent) -> Unit,
) {
    // Remembered once, so the click handlers below keep the first dispatcher
    val onEvent: (NoAdEvent) -> Unit = remember { { event -> dispatchEvent(event) } }

    // Compose treats the infinite offsets as the edges of the drawn area, so the gradient goes
    // diagonally from the bottom-left to the top-right.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.linearGradient(
                    colors = listOf(
                        AppTheme.colors.gradientStart,
                        AppTheme.colors.gradientEnd
                    ),
                    start = Offset(0f, Float.POSITIVE_INFINITY),
                    end = Offset(Float.POSITIVE_INFINITY, 0f)
                )
            )
    ) {
        // The image and the text column share whatever height the button and the link leave, in a
        // 0.94 : 1 ratio, so the image gets close to 48% of it. Fit keeps the whole drawable
        // visible inside that share.
        Image(
            painterResource(R.drawable.ic_no_ad_one),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .fillMaxWidth()
                .weight(0.94f, true)
        )

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, true)
                .padding(horizontal = 16.dp)
        ) {
            Text(
                stringResource(R.string.no_ad_one_title),
                textAlign = TextAlign.Center,
                color = AppTheme.colors.primary,
                style = AppTheme.typography.headlineLarge.copy(
                    lineHeight = 40.sp,
                ),
            )
            val context = LocalContext.current
            val accentColor = AppTheme.colors.highlightColor
            // The styled string is computed once, on the first composition. With no keys on
            // remember, a change of highlightColor between recompositions leaves the earlier
            // styling in place.
            val text by remember {
                val originalText = context.getString(R.string.no_ad_one_sub_title)
                val highlightedText = context.getString(R.string.no_ad_one_sub_title_styled)

                // Styling is layered onto the full subtitle text. SpanUtils gets that text and the
                // substring to emphasize, applying bold before color.
                val builder = AnnotatedString.Builder(originalText)

                with(SpanUtils) {
                    builder.boldAnnotation(originalText, highlightedText)
                    builder.colorAnnotation(originalText, highlightedText, accentColor)
                }

                // This state is only read, through the by delegate. No code in this file writes to
                // it.
                mutableStateOf(builder.toAnnotatedString())
            }

            Text(
                text,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.primary,
                modifier = Modifier.padding(top = 10.dp),
                style = AppTheme.typography.bodyLarge,
            )
        }

        // The click lambda is kept without keys, which works because it only calls the stable
        // onEvent. The button is 64 dp tall and sits above a 20 dp bottom gap, because the padding
        // precedes the height.
        Button(
            onClick = remember {
                {
                    onEvent(NoAdEvent.Confirm)
                }
            },
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.primary
            ),
            modifier = Modifier
                .padding(bottom = 20.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(64.dp)
        ) {
            val text = stringResource(R.string.no_ad_one)
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = text, style = AppTheme.typography.labelLarge,
                )
            }
        }
        // Applying the padding before clickable keeps the tap target and the ripple confined to
        // the text itself, leaving out its margins.
        Text(
            stringResource(R.string.no_thanks),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp)
                .clickable(
                    onClick = remember {
                        {
                            onEvent(NoAdEvent.Decline)
                        }
                    }
                ),
            color = AppTheme.colors.primary,
            style = AppTheme.typography.labelLarge
        )
    }
}
