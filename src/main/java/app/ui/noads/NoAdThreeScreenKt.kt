/*
 * Draws a full-screen offer page over a cropped background image. From top to bottom it shows a
 * header image, a title, a styled subtitle, three icon-and-label columns, a styled note, a
 * continue button and a "no thanks" text. Taps do nothing locally: they are forwarded through
 * dispatchEvent as NoAdEvent.Confirm or NoAdEvent.Decline, so the caller owns every state change.
 * The two styled strings are read through LocalContext and kept in remembered state.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valrovio.chat.to.flirt.R
import app.theme.AppTheme
import app.ui2.SpanUtils.boldAnnotation
import app.ui2.SpanUtils.colorAnnotation

@Composable
fun NoAdThreeContent(
    dispatchEvent: (NoAdEvent) -> Unit
) {
    // Each click lambda is remembered without keys, so the same instance is reused on every
    // recomposition. It keeps calling the dispatchEvent received on first composition, even if a
    // later recomposition passes a new one.
    val onContinueClicked = remember { { dispatchEvent.invoke(NoAdEvent.Confirm) } }
    val onNoThanksClicked = remember { { dispatchEvent.invoke(NoAdEvent.Decline) } }

    // Kept so the remembered blocks below can read strings with context.getString, since
    // stringResource cannot be called inside remember.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize().paint(
            painterResource(R.drawable.bg_no_ad_six),
            contentScale = ContentScale.Crop
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_no_ad_three),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 100.dp).padding(top = 18.dp),
            contentScale = ContentScale.Fit
        )
        // This spacer and the one above the button both take weight 1f with fill, so they split
        // the leftover height equally. That keeps the middle block between the header image and
        // the actions.
        Spacer(modifier = Modifier.weight(1f, true))
        Text(
            text = stringResource(R.string.no_ad_three_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppTheme.colors.onBackgroundLight,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h4
        )
        // Read outside remember because AppTheme.colors is read in composition. The value captured
        // on first composition stays baked into the cached string.
        val subTitleColor = AppTheme.colors.primaryLight
        // The full subtitle and the part to highlight are passed to boldAnnotation and
        // colorAnnotation on one builder. Both spans land in the same AnnotatedString, which is
        // built once and reused across recompositions.
        val mDescriptionTextStrikeState =
            remember {
                val textt = context.getString(R.string.no_ad_three_sub_title)
                val textt2 = context.getString(R.string.no_ad_three_sub_title_styled)
                val builder = AnnotatedString.Builder(textt)
                builder.boldAnnotation(textt, textt2)
                builder.colorAnnotation(textt, textt2, subTitleColor)
                mutableStateOf(builder.toAnnotatedString())
            }

        Text(
            text = mDescriptionTextStrikeState.value,
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
            color = AppTheme.colors.onBackgroundLight,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
        // SpaceEvenly places equal gaps before, between and after the three columns. This is done
        // inside the 36dp side padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .padding(horizontal = 36.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_no_ad_three_one),
                    contentDescription = null
                )
                Text(
                    text = stringResource(R.string.easy),
                    modifier = Modifier.padding(top = 12.dp),
                    color = AppTheme.colors.onBackgroundLight,
                    style = AppTheme.typography.s20
                )
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_no_ad_three_two),
                    contentDescription = null
                )
                Text(
                    text = stringResource(R.string.fast),
                    modifier = Modifier.padding(top = 12.dp),
                    color = AppTheme.colors.onBackgroundLight,
                    style = AppTheme.typography.s20
                )
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_no_ad_three_three),
                    contentDescription = null
                )
                Text(
                    text = stringResource(R.string.safety),
                    modifier = Modifier.padding(top = 12.dp),
                    color = AppTheme.colors.onBackgroundLight,
                    style = AppTheme.typography.s20
                )
            }
        }
        // Read before remember for the same reason as subTitleColor; only the note's styled part
        // gets this color.
        val noteColor = AppTheme.colors.backgroundLight
        val mDescriptionTextStrikeState2 =
            remember {
                val text = context.getString(R.string.no_ad_three_note)
                val styledText = context.getString(R.string.no_ad_three_note_styled)
                val builder = AnnotatedString.Builder(text)
                // Colors the first occurrence of the styled part inside the note
                val start = text.indexOf(styledText)
                // The end is computed before the not-found check but is used only inside it. For
                // example, with text "Save 50% now" and styledText "50%", start is 5 and end is 8,
                // so characters 5 to 7 are colored.
                val end = styledText.length + start
                // If the styled part is missing from the note, no span is added and the note shows
                // in the Text's base color only.
                if (start != -1) {
                    builder.addStyle(SpanStyle(color = noteColor), start, end)
                }
                mutableStateOf(builder.toAnnotatedString())
            }

        // The note has no textAlign, unlike the title and subtitle, so it uses the default start
        // alignment.
        Text(
            text = mDescriptionTextStrikeState2.value,
            modifier = Modifier.padding(top = 26.dp).padding(horizontal = 16.dp),
            color = AppTheme.colors.onBackgroundLight,
            style = AppTheme.typography.s28,
        )

        Spacer(modifier = Modifier.weight(1f, true))
        // Padding is applied before fillMaxWidth, so the button fills the width left after the
        // 16dp side insets. The bottom 20dp sits outside the 64dp height.
        Button(
            onClick = onContinueClicked,
            modifier = Modifier
                .padding(bottom = 20.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(64.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.onBackgroundLight
            )
        ) { Text(text = stringResource(R.string.continue_text), style = AppTheme.typography.labelLarge) }

        // Clickable comes after both paddings, so only the text bounds react to taps, not the 16dp
        // and 20dp margins around them.
        Text(
            text = stringResource(R.string.no_thanks),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp)
                .clickable(onClick = onNoThanksClicked),
            color = AppTheme.colors.onBackgroundLight,
            style = AppTheme.typography.s20,
        )

    }
}
