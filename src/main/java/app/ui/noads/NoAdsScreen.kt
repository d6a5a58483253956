/*
 * Lays out the no-ads offer as a full-screen column centered on the theme background. Its two taps
 * are turned into NoAdEvent values and passed to the caller's dispatchEvent. The illustration and
 * the text block divide the free height by weight. The button and the "no thanks" link keep their
 * own sizes below them. The subtitle is built once as an AnnotatedString styled through SpanUtils.
 */
package app.ui.noads

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui2.SpanUtils
import com.valrovio.chat.to.flirt.R

/**
 * No-ads offer: an illustration, a title with a highlighted subtitle, a button and a "no thanks" link.
 */
@Composable
fun NoAdsContent(
    dispatchEvent: (event: NoAdEvent) -> Unit,
) {
    // Remembered with no keys, so this wrapper, and the dispatchEvent it captures, stay those of
    // the first composition. The button and link click handlers below capture this wrapper.
    val onEvent: (NoAdEvent) -> Unit = remember { { event -> dispatchEvent(event) } }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weight 0.94 against the text block's 1 splits the height left after the button and link:
        // 0.94/1.94 gives about 48.5% to the image and 51.5% to the text. Because padding comes
        // before fillMaxWidth, the image spans the width minus 80dp.
        Image(
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .fillMaxWidth()
                .weight(0.94f),
            painter = painterResource(R.drawable.ic_no_ad_five),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.no_ad_two_title),
                textAlign = TextAlign.Center,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.title,
            )

            // Context and the highlight color are read out here because the calculation block of
            // remember does not allow composable calls such as LocalContext.current or
            // AppTheme.colors.
            val context = LocalContext.current
            val titleColor = AppTheme.colors.highlight
            // Keyed on nothing, so both strings and titleColor are captured on first composition,
            // and a later change of titleColor does not restyle the subtitle.
            val subtitle by remember {
                val original = context.getString(R.string.no_ad_two_sub_title)
                val styled = context.getString(R.string.no_ad_two_sub_title_styled)
                mutableStateOf(
                    with(AnnotatedString.Builder(text = original)) {
                        with(SpanUtils) { boldAnnotation(original, styled) }
                        with(SpanUtils) { colorAnnotation(original, styled, titleColor) }
                        toAnnotatedString()
                    }
                )
            }

            Text(
                modifier = Modifier
                    .padding(top = 10.dp),
                text = subtitle,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
            )
        }

        // Padding precedes height, so the button itself is 64dp tall and occupies 84dp with the
        // bottom padding, inset 16dp on each side. Its click lambda is remembered so recomposition
        // passes the same instance.
        Button(
            modifier = Modifier
                .padding(bottom = 20.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(64.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.accent
            ),
            shape = RoundedCornerShape(size = 8.dp),
            onClick = remember {
                { onEvent(NoAdEvent.Confirm) }
            },
            content = NoAdsDialogLambda.dialogLambda,
        )

        // clickable is applied after the paddings, so only the text's own bounds respond to taps,
        // not the 16dp side margins or the 20dp below.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp)
                .clickable(
                    onClick = remember {
                        { onEvent(NoAdEvent.Decline) }
                    }
                ),
            text = stringResource(R.string.no_thanks),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.caption,
        )
    }
}
