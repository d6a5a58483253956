/*
 * Renders a full-screen consent form with a header image, a title and explanatory text, two
 * checkbox-style rows whose labels carry styled link phrases, and a confirm button pinned to the
 * bottom. Two local boolean states back the rows. Both start checked, each toggle writes its own
 * state, and the button is enabled only while both are true. Pressing the button reports
 * AgreementEvent.AcceptEvent through the dispatchEvent callback, and the caller decides what
 * happens next. The label texts are built once from string resources and cached with remember.
 */
package com.vellazo.dating.chat.to.meet.agreement.ui.agreement

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valrovio.chat.to.flirt.R
import app.ui2.SpanUtils.addStyledLink
import app.theme.AppTheme

/**
 * Apart from the callback, the caller sees no state: both checkbox states live inside this
 * composable and are lost if it leaves the composition.
 */
@Composable
fun AgreementScreen(
    dispatchEvent: (AgreementEvent) -> Unit
) {
    // The context is needed to read string resources inside the remember blocks, whose calculation
    // lambdas disallow composable calls such as stringResource.
    val context = LocalContext.current
    // This color is read during composition and captured by both remember blocks below. Because
    // those blocks have no keys, a later change of the theme's primary color does not rebuild the
    // link styling.
    val linkColor = AppTheme.colors.primary
    // Builds the terms label once from the full sentence plus two resource phrases. Each phrase is
    // passed to addStyledLink together with its own target and linkColor.
    val annotatedTermsString by remember {
        val textString = context.getString(R.string.agree_terms)
        val agreeTermsStyled = context.getString(R.string.agree_terms_styled)
        val agreeModerationPolicyStyled =
            context.getString(R.string.agree_moderation_policy_styled)
        val builder = AnnotatedString.Builder(textString)
        builder.addStyledLink(textString, agreeTermsStyled, "https://dating-app.example/#terms", linkColor)
        builder.addStyledLink(textString, agreeModerationPolicyStyled, "https://dating-app.example/#moderation", linkColor)
        // The result is wrapped in state only so it can be read with by; nothing writes to it
        // afterwards.
        mutableStateOf(builder.toAnnotatedString())
    }

    // Built the same way as the terms label, but for the privacy and cookie phrases.
    val annotatedPrivacyPolicyString by remember {
        val textString = context.getString(R.string.agree_privacy_policy)
        val agreePrivacyPolicyStyled = context.getString(R.string.agree_privacy_policy_styled)
        val agreeCookiePolicyStyled =
            context.getString(R.string.agree_cookie_policy_styled)
        val builder = AnnotatedString.Builder(textString)
        builder.addStyledLink(textString, agreePrivacyPolicyStyled, "https://dating-app.example/#privacy", linkColor)
        builder.addStyledLink(textString, agreeCookiePolicyStyled, "https://dating-app.example/#cookies", linkColor)
        mutableStateOf(builder.toAnnotatedString())
    }

    // Both boxes start checked, so the confirm button is enabled on first display.
    var termsAgree by remember { mutableStateOf(true) }
    var privacyAgree by remember { mutableStateOf(true) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.background, shape = RectangleShape)
            .padding(bottom = 20.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_agreement),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Text(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 20.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.check_agreement),
            color = AppTheme.colors.text,
            style = AppTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            text = stringResource(R.string.check_agreement_info),
            color = AppTheme.colors.text,
            style = AppTheme.typography.bodySmall
        )
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checked state is held in termsAgree. The toggle only reports the new value, and
            // this lambda stores it, which recomposes the icon tint and the button's enabled flag.
            IconToggleButton(
                modifier = Modifier.size(24.dp),
                checked = termsAgree,
                onCheckedChange = {
                    termsAgree = it
                }
            ) {
                // The same icon is shown in both states; only the tint shows checked (primary)
                // versus unchecked (text color).
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null,
                    tint = if (termsAgree) AppTheme.colors.primary else AppTheme.colors.text
                )
            }
            Text(
                modifier = Modifier
                    .padding(start = 16.dp),
                text = annotatedTermsString,
                color = AppTheme.colors.text,
                style = AppTheme.typography.labelSmall,
                )
        }

        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Mirrors the terms row but writes privacyAgree instead.
            IconToggleButton(
                modifier = Modifier.size(24.dp),
                checked = privacyAgree,
                onCheckedChange = {
                    privacyAgree = it
                }
            ) {
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null,
                    tint = if (privacyAgree) AppTheme.colors.primary else AppTheme.colors.text
                )
            }
            Text(
                modifier = Modifier
                    .padding(start = 16.dp),
                text = annotatedPrivacyPolicyString,
                color = AppTheme.colors.text,
                style = AppTheme.typography.labelSmall,
            )
        }

        // Takes all the space left in the full-height column, which pushes the button to the
        // bottom edge above the 20 dp padding.
        Spacer(modifier = Modifier.weight(1f))

        // Example: with termsAgree true and privacyAgree false, enabled is false and onClick
        // cannot fire, so AcceptEvent is sent only when both boxes are checked.
        Button(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(64.dp),
            onClick = {
                dispatchEvent(AgreementEvent.AcceptEvent)
            },
            enabled = termsAgree && privacyAgree,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.accent,
                contentColor = AppTheme.colors.onPrimary
            )
        ) {
            // Reuses the heading's string resource as the button label.
            Text(
                text = stringResource(R.string.check_agreement)
            )
        }
    }
}
