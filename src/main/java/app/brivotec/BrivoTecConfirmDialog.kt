/*
 * Draws a white, rounded card that asks the user to confirm an email in exchange for coins, built
 * only from a BrivoTecConfirmState and reporting taps through dispatchEvent. The composable reads
 * the title, description, email and coin count from the state but never changes them. Taps leave
 * the card in two ways: the close icon sends Dismiss and the email field sends ChangeEmail. The
 * caller owns every state change and must pass in a new state for the card to update. The coin
 * count feeds both the styled email sentence and the last note row.
 */
package app.brivotec

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valrovio.chat.to.flirt.R
import app.theme.AppTheme
import app.ui2.resolveString
import app.ui2.SpanUtils

@Composable
fun BrivoTecConfirmDialog(
    state: BrivoTecConfirmState,
    dispatchEvent: (BrivoTecConfirmEvent) -> Unit
) {
    // Event callback kept across recompositions
    val onEvent: (BrivoTecConfirmEvent) -> Unit = remember { { event -> dispatchEvent(event) } }
    val context = LocalContext.current
    // Read here so it can serve as a key for the remembered text below, letting a theme change
    // rebuild the coloured span.
    val primaryColor = AppTheme.colors.primary
    // This is remembered with state.coins and the primary colour as keys, so it is rebuilt when
    // either changes.
    val emailWithCoinsContent by remember(state.coins, primaryColor) {
        // Both strings are formatted with the same count. For example, coins = 50 puts 50 into the
        // full sentence and into the part to be styled, and that part is passed to SpanUtils
        // alongside the full sentence.
        val emailText = context.getString(R.string.chat_coins_confirm_email, state.coins)
        val styledEmailText = context.getString(R.string.chat_coins_confirm_email_styled, state.coins)
        val builder = AnnotatedString.Builder(emailText)
        // Bold and the primary colour are applied in two separate annotation passes over the same
        // builder, each given the full text and the styled text.
        with(SpanUtils) { builder.boldAnnotation(emailText, styledEmailText) }
        with(SpanUtils) { builder.colorAnnotation(emailText, styledEmailText, primaryColor) }
        // Wrapping the result in mutableStateOf lets it be read through the by delegate, and it
        // changes only when the remember keys do.
        mutableStateOf(builder.toAnnotatedString())
    }
    // Title and description are optional wrappers resolved against the current context. A null
    // value falls back to an empty string in the Text calls below, so those Texts and their
    // padding still take up space.
    val title = state.title?.let { context.resolveString(it) }
    val description = state.description?.let { context.resolveString(it) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = RoundedCornerShape(size = 8.dp))
            .padding(bottom = 16.dp)
    ) {
        // The Box stacks the centred title and the close icon in one area, with the icon pinned to
        // the top end at 10 dp, above the title's 36 dp top offset.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = title ?: "",
                modifier = Modifier
                    .padding(start = 16.dp, top = 36.dp, end = 16.dp)
                    .align(Alignment.TopCenter),
                color = AppTheme.colors.text,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title
            )

            Image(
                painter = painterResource(R.drawable.ic_close_dialog),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 0.dp, top = 10.dp, end = 10.dp)
                    .align(Alignment.TopEnd)
                    .clickable(onClick = remember {
                        { onEvent(BrivoTecConfirmEvent.Dismiss) }
                    })
            )
        }

        Text(
            text = description ?: "",
            modifier = Modifier
                .padding(start = 16.dp, top = 10.dp, end = 16.dp)
                .fillMaxWidth(),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )

        // Modifiers apply in order, so size sets a 154 dp square and the top padding is taken from
        // inside it, leaving 146 dp of height for the picture.
        Image(
            painter = painterResource(R.drawable.ic_coins_confirm),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(154.dp)
                .padding(top = 8.dp)
        )

        // Shows the annotated sentence built above, where the spans override the color argument on
        // their styled part.
        Text(
            text = emailWithCoinsContent,
            modifier = Modifier
                .padding(start = 16.dp, top = 10.dp, end = 16.dp)
                .fillMaxWidth(),
            color = AppTheme.colors.text,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )

        Text(
            text = stringResource(R.string.confirm_your_email_ex_dot),
            modifier = Modifier
                .padding(start = 40.dp, top = 10.dp, end = 40.dp)
                .fillMaxWidth(),
            color = AppTheme.colors.text,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.subtitle
        )

        // The field only displays state.email: it is disabled and ignores typing, so a tap sends
        // ChangeEmail through the clickable modifier and the caller decides how a new address is
        // entered.
        OutlinedTextField(
            value = state.email,
            onValueChange = { },
            modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp)
                .fillMaxWidth()
                .clickable(onClick = remember {
                    { onEvent(BrivoTecConfirmEvent.ChangeEmail) }
                }),
            enabled = false,
            textStyle = AppTheme.typography.input,
            placeholder = { },
            trailingIcon = { },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppTheme.colors.text,
                unfocusedTextColor = AppTheme.colors.text,
                disabledTextColor = AppTheme.colors.text,
                focusedBorderColor = AppTheme.colors.primary,
                unfocusedBorderColor = AppTheme.colors.border,
                disabledBorderColor = AppTheme.colors.border,
                errorBorderColor = AppTheme.colors.error,
                errorTextColor = AppTheme.colors.text,
                cursorColor = AppTheme.colors.primary
            )
        )

        // Three fixed note rows follow, each a tick icon with a secondary-colour line of text 10
        // dp to its right.
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_tick_14_dp),
                contentDescription = null,
            )

            Text(
                text = stringResource(R.string.confirm_email_chat_note_one),
                modifier = Modifier.padding(start = 10.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.note
            )
        }

        Row(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_tick_14_dp),
                contentDescription = null,
            )

            Text(
                text = stringResource(R.string.confirm_email_chat_note_two),
                modifier = Modifier.padding(start = 10.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.note
            )
        }

        Row(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_tick_14_dp),
                contentDescription = null,
            )

            Text(
                text = stringResource(R.string.confirm_email_chat_note_three),
                modifier = Modifier.padding(start = 10.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.note
            )
        }

        // The last row differs: its text is formatted with state.coins and uses the highlighted
        // note style. With the default coins = 0, the row still shows 0.
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_tick_14_dp),
                contentDescription = null,
            )

            Text(
                text = stringResource(R.string.free_coins_format, state.coins),
                modifier = Modifier.padding(start = 10.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.noteHighlighted
            )
        }
    }
}
