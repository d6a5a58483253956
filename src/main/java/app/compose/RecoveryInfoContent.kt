/*
 * Shows a white rounded card with a recovery image, a centered title and a description in which
 * one phrase gets styled. A top-end icon button sends Acknowledge through dispatchEvent. Colors
 * and text styles come from the app theme's composition locals.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui2.SpanUtils.boldAnnotation
import com.valrovio.chat.to.flirt.R

@Composable
fun RecoveryInfo(
    dispatchEvent: (RecoveryUiEvent) -> Unit
) {
    // Remembered without keys, so the wrapper keeps one identity across recompositions and calls
    // the dispatchEvent captured on the first composition.
    val onEvent: (RecoveryUiEvent) -> Unit = remember { { event -> dispatchEvent(event) } }

    val context = LocalContext.current

    // Built once and remembered; boldAnnotation gets the full text and the phrase to style inside
    // it.
    val descriptionState = remember {
        val text = context.getString(R.string.recovery_info_description)
        val highlight = context.getString(R.string.recovery_info_description_styled)
        mutableStateOf(
            buildAnnotatedString {
                append(text)
                boldAnnotation(text, highlight)
            }
        )
    }

    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current

    val fullWidth = Modifier.fillMaxWidth()
    // The background is applied before the padding, so the white rounded area also covers the 20
    // dp bottom padding.
    val containerModifier = fullWidth
        .background(colors.white, RoundedCornerShape(8.dp))
        .padding(bottom = 20.dp)

    Column(
        modifier = containerModifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box layers the button over the image: the image sits top-centered below 35 dp, and
        // the button sits at the top end.
        Box(modifier = fullWidth) {
            Image(
                modifier = Modifier
                    .padding(top = 35.dp)
                    .align(Alignment.TopCenter),
                painter = painterResource(R.drawable.ic_recovery_info),
                contentDescription = null
            )
            val dismiss: () -> Unit = remember { { onEvent(RecoveryUiEvent.Acknowledge) } }
            // Its content is the shared lambda from RecoveryLambdas, which emits no UI.
            IconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                onClick = dismiss,
                content = RecoveryLambdas.recoveryInfoLambda
            )
        }

        Text(
            modifier = Modifier.padding(start = 16.dp, top = 25.dp, end = 16.dp),
            text = stringResource(R.string.recovery_info_title),
            color = colors.mineShaft,
            textAlign = TextAlign.Center,
            style = typography.titleStyle
        )

        // Reads the remembered annotated text rather than a plain string resource.
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            text = descriptionState.value,
            color = colors.mineShaft,
            textAlign = TextAlign.Center,
            style = typography.bodyStyle
        )
    }
}
