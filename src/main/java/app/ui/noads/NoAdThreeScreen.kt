/*
 * A Compose screen for a no-ads offer, drawn as one full-screen column over a cropped background
 * image: a header image, a title, a partly styled subtitle, three icon-and-label badges, a note
 * with a colored fragment, a confirm button and a decline link. The only output is a NoAdEvent
 * handed to the dispatchEvent callback, Confirm from the button and Decline from the text link.
 * The subtitle and note are built once into remembered annotated strings from context string
 * resources. Two equal weighted spacers share the leftover height, so the middle block floats
 * between the header image and the actions.
 */
package app.ui.noads

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valrovio.chat.to.flirt.R
import app.ui2.SpanUtils.boldAnnotation
import app.ui2.SpanUtils.colorAnnotation
import app.theme.AppTheme

object NoAdThreeScreen {
    @Composable
    fun Content(dispatchEvent: (NoAdEvent) -> Unit) {
        // Because remember has no key, onEvent keeps calling the dispatchEvent passed on the first
        // composition; a different lambda passed on a later recomposition is not picked up. The
        // click lambdas below capture this wrapper.
        val onEvent: (NoAdEvent) -> Unit = remember { { event -> dispatchEvent(event) } }
        // The context is needed because the remember lambdas below are not composable, so they
        // cannot call stringResource and must read strings with getString instead.
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painter = painterResource(id = R.drawable.bg_no_ad_three),
                    contentScale = ContentScale.Crop
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image spans the column width minus 100dp on each side and scales to that width,
            // so its height follows the drawable's aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.ic_no_ad_three),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 100.dp)
                    .padding(top = 18.dp),
                contentScale = ContentScale.FillWidth
            )
            // This spacer and the one before the button both have weight 1f, so any spare height
            // is split evenly above and below the text and badge block.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.no_ad_three_title),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = AppTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headlineSmall,
            )
            // The theme color is read here in composable scope and captured, since AppTheme.colors
            // cannot be read inside remember's calculation. Because remember has no key, the
            // subtitle keeps the color it had on first composition.
            val subTitleColor = AppTheme.colors.onSurface
            val subTitle by remember {
                mutableStateOf(
                    context.getString(R.string.no_ad_three_sub_title)
                        .let { value ->
                            val styledValue =
                                context.getString(R.string.no_ad_three_sub_title_styled)
                            // The full text is appended first, then both helpers receive the same
                            // full text and the fragment to style.
                            buildAnnotatedString {
                                append(value)
                                boldAnnotation(value, styledValue)
                                colorAnnotation(value, styledValue, subTitleColor)
                            }
                        }
                )
            }
            // The two top paddings add up, so the subtitle sits 16dp below the title.
            Text(
                text = subTitle,
                modifier = Modifier
                    .padding(top = 0.dp, start = 16.dp, end = 16.dp)
                    .padding(top = 16.dp),
                color = AppTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyMedium
            )
            // SpaceEvenly places equal gaps around the three badges inside a row inset 36dp from
            // each edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .padding(horizontal = 36.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each badge stacks its icon above a label that sits 12dp lower, centered on the
                // icon.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_no_ad_three_one),
                        contentDescription = null
                    )
                    Text(
                        modifier = Modifier
                            .padding(top = 12.dp),
                        text = stringResource(id = R.string.easy),
                        color = AppTheme.colors.primary,
                        style = AppTheme.typography.labelLarge
                    )
                }
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_no_ad_three_two),
                        contentDescription = null
                    )
                    Text(
                        modifier = Modifier
                            .padding(top = 12.dp),
                        text = stringResource(id = R.string.fast),
                        color = AppTheme.colors.primary,
                        style = AppTheme.typography.labelLarge
                    )
                }
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_no_ad_three_three),
                        contentDescription = null
                    )
                    Text(
                        modifier = Modifier
                            .padding(top = 12.dp),
                        text = stringResource(id = R.string.safety),
                        color = AppTheme.colors.primary,
                        style = AppTheme.typography.labelLarge
                    )
                }
            }
            // Captured outside remember for the same reason as subtitleColor, and likewise fixed
            // after the first composition.
            val noteColor = AppTheme.colors.accent
            val note by remember {
                mutableStateOf(
                    context.getString(R.string.no_ad_three_note)
                        .let { value ->
                            val styledValue = context.getString(R.string.no_ad_three_note_styled)
                            buildAnnotatedString {
                                append(value)
                                // Colors the first occurrence of the styled part, if present
                                val startIndex = value.indexOf(styledValue)
                                // endIndex is computed even when startIndex is -1, but it is only
                                // used inside the check.
                                val endIndex = startIndex + styledValue.length
                                if (startIndex != -1) {
                                    addStyle(
                                        style = SpanStyle(color = noteColor),
                                        start = startIndex,
                                        end = endIndex
                                    )
                                }
                            }
                        }
                )
            }
            // No textAlign is set here, unlike the title and subtitle, so the note keeps the
            // style's default alignment.
            Text(
                text = note,
                modifier = Modifier
                    .padding(top = 26.dp, start = 16.dp, end = 16.dp),
                color = AppTheme.colors.primary,
                style = AppTheme.typography.bodySmall
            )
            // This spacer pushes the button and decline link to the bottom whenever the content is
            // shorter than the screen.
            Spacer(modifier = Modifier.weight(1f))
            // The main button accepts the offer; the text below declines it.
            Button(
                onClick = remember { { onEvent(NoAdEvent.Confirm) } },
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(64.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.primary),
                content = { Text(text = stringResource(R.string.continue_text), style = AppTheme.typography.labelLarge) }
            )
            // Padding comes before clickable, so the 16dp sides and 20dp bottom are outside the
            // touch target and only the text's own bounds send Decline.
            Text(
                text = stringResource(id = R.string.no_thanks),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
                    .clickable(
                        enabled = true,
                        onClick = remember { { onEvent(NoAdEvent.Decline) } }
                    ),
                color = AppTheme.colors.primary,
                style = AppTheme.typography.labelLarge
            )
        }
    }
}
