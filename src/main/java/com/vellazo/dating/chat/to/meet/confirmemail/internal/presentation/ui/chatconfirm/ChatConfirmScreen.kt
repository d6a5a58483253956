/*
 * Draws the email-confirmation dialog body from a ChatConfirmStateUi snapshot and sends each user
 * action outward as a ChatConfirmEvent through dispatchEvent. The only state kept here is the
 * typed email text. Title, description, coins, error and the enabled, visible and loading flags
 * are all read from the passed state, so the caller must update that state for any change to
 * appear. Content stacks top to bottom: a header row with the title and a close icon, the
 * description, a prompt, the email field, three tick-marked notes, an optional coins note and an
 * optional confirm button. While isLoading is true both the field and the button are disabled.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.chat.confirm.ChatConfirmComposables
import app.chat.confirm.ChatConfirmStateUi
import app.ui2.resolveString
import com.valrovio.chat.to.flirt.R
import app.theme.AppTheme

/**
 * Apart from the email text, everything shown comes from state, which this function reads but
 * never changes.
 */
@Composable
internal fun ChatConfirmScreen(
    state: ChatConfirmStateUi,
    dispatchEvent: (ChatConfirmEvent) -> Unit,
) {
    // The Context is passed to resolveString for the title and description below.
    val context = LocalContext.current
    // Keyed on state.initEmail, so the saved text survives recreation but resets whenever
    // initEmail changes, and a null initEmail starts the field empty. For example, if initEmail
    // goes from null to a value, that value replaces whatever the user typed. A recomposition with
    // the same initEmail keeps the typed text.
    var email by rememberSaveable(state.initEmail) { mutableStateOf(state.initEmail.orEmpty()) }
    val title = state.title
    val description = state.description
    val coins = state.coins
    Column(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .background(color = Color.White, shape = RoundedCornerShape(8.dp))
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Companion.Top
        ) {
            // A null title renders as an empty string, so the header row keeps its layout.
            // weight(1f) gives the title all the width left after the close icon.
            Text(
                text = title?.let { context.resolveString(it) } ?: "",
                modifier = Modifier.Companion
                    .padding(start = 16.dp, top = 28.dp)
                    .weight(1f)
                    .wrapContentHeight(),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.title
            )
            // Tapping the icon only dispatches Close, so closing the dialog is left to the event
            // handler.
            Image(
                painter = painterResource(id = R.drawable.ic_close_dialog),
                contentDescription = null,
                modifier = Modifier.Companion
                    .padding(top = 10.dp, end = 10.dp)
                    .clickable { dispatchEvent(ChatConfirmEvent.Close) },
            )
        }
        // Uses the same null handling as the title: a missing description shows empty text with
        // its padding still applied.
        Text(
            text = description?.let { context.resolveString(it) } ?: "",
            modifier = Modifier.Companion.padding(start = 16.dp, top = 10.dp, end = 16.dp),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.body
        )
        Text(
            text = stringResource(id = R.string.confirm_your_email_ex_dot),
            modifier = Modifier.Companion.padding(start = 16.dp, top = 10.dp, end = 16.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.subtitle
        )
        // On every edit the field stores the new text locally and also dispatches ResendEmail with
        // the full text, so the handler receives each intermediate value, not only the final one.
        // The clickable modifier dispatches Retry. When emailErrorResId is non-null, that string
        // is shown as supporting text and the error border applies; null clears both. Placeholder
        // and trailing icon come from ChatConfirmComposables.
        OutlinedTextField(
            value = email,
            onValueChange = {
                email = it
                dispatchEvent(ChatConfirmEvent.ResendEmail(it))
            },
            modifier = Modifier.Companion
                .padding(start = 16.dp, top = 10.dp, end = 16.dp)
                .fillMaxWidth()
                .clickable(
                    onClick = { dispatchEvent(ChatConfirmEvent.Retry) }
                ),
            enabled = state.isEmailEnabled && !state.isLoading,
            textStyle = AppTheme.typography.input,
            placeholder = ChatConfirmComposables.titleContent,
            trailingIcon = ChatConfirmComposables.bodyContent,
            supportingText = {
                state.emailErrorResId?.let { Text(text = stringResource(id = it)) }
            },
            isError = state.emailErrorResId != null,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Companion.Email,
                imeAction = ImeAction.Companion.Done,
            ),
            maxLines = 1,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppTheme.colors.textPrimary,
                unfocusedTextColor = AppTheme.colors.textPrimary,
                disabledTextColor = AppTheme.colors.textPrimary,
                focusedBorderColor = AppTheme.colors.accent,
                unfocusedBorderColor = AppTheme.colors.outline,
                disabledBorderColor = AppTheme.colors.outline,
                errorBorderColor = AppTheme.colors.error,
                errorTextColor = AppTheme.colors.textPrimary,
                cursorColor = AppTheme.colors.accent
            )
        )
        // Three fixed note rows follow, each a tick icon beside a caption string; none of them
        // depends on state.
        Row(
            modifier = Modifier.Companion
                .padding(start = 16.dp, top = 10.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Companion.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_tick_14_dp),
                contentDescription = null
            )
            // The start padding separates the caption from the tick icon.
            Text(
                text = stringResource(id = R.string.confirm_email_chat_note_one),
                modifier = Modifier.Companion.padding(start = 10.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.caption
            )
        }
        // This row uses 8dp top padding rather than the 10dp of the first note, which tightens the
        // spacing between notes.
        Row(
            modifier = Modifier.Companion
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Companion.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_tick_14_dp),
                contentDescription = null
            )
            Text(
                text = stringResource(id = R.string.confirm_email_chat_note_two),
                modifier = Modifier.Companion.padding(start = 10.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.caption
            )
        }
        // Third and last fixed note row.
        Row(
            modifier = Modifier.Companion
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Companion.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_tick_14_dp),
                contentDescription = null
            )
            Text(
                text = stringResource(id = R.string.confirm_email_chat_note_three),
                modifier = Modifier.Companion.padding(start = 10.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.caption
            )
        }
        // The coins note appears only for a positive count. A value of 0 or below hides the row
        // entirely, while coins = 50 shows free_coins_format filled in with 50.
        if (coins > 0) {
            Row(
                modifier = Modifier.Companion
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_tick_14_dp),
                    contentDescription = null
                )
                // Uses label typography rather than the caption style of the fixed notes.
                Text(
                    text = stringResource(id = R.string.free_coins_format, coins),
                    modifier = Modifier.Companion.padding(start = 10.dp),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.label
                )
            }
        }
        // The button is added only when isResendButtonVisible is true. It is clickable only when
        // isResendButtonEnabled is true and isLoading is false, and its click dispatches Confirm.
        if (state.isResendButtonVisible) {
            // The label content comes from ChatConfirmComposables.actionsContent. While disabled,
            // the button uses onAccent as its container colour.
            Button(
                onClick = { dispatchEvent(ChatConfirmEvent.Confirm) },
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                    .height(64.dp),
                enabled = state.isResendButtonEnabled && !state.isLoading,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppTheme.colors.accent,
                    disabledContainerColor = AppTheme.colors.onAccent
                ),
                content = ChatConfirmComposables.actionsContent,
            )
        }
    }
}
