/*
 * Draws the match screen for one MatchStateUi and reports taps as MatchEvent values through a
 * single callback. MatchScreen picks one of three layouts from the state flags: ErrorContent,
 * TopBar while loading, or MatchContent once a photo can be shown. Every layout has a close button
 * that sends OnCloseClicked. MatchContent also sends OnWriteMessageClicked, and ErrorContent sends
 * OnRetryClicked. None of these functions keep state of their own, so what is shown depends only
 * on the state passed in.
 */
package com.vellazo.dating.chat.to.meet.presentation.match.ui.match

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import androidx.compose.ui.graphics.painter.ColorPainter
import com.valrovio.chat.to.flirt.R

import error.ErrorWithRetry
import app.match.ui.ComposeLambdas
import app.match.ui.MatchStateUi
import app.theme.AppTheme
import app.theme.LocalAppColors

/**
 * Opt-in is needed because GlideImage and placeholder come from Glide's experimental Compose API.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MatchContent(
    state: MatchStateUi,
    onEvent: (MatchEvent) -> Unit
) {
    // Read once here because BasicText's color is a plain lambda, not a composable one, so
    // LocalAppColors.current cannot be read inside it.
    val whiteColor = LocalAppColors.current.white

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalAppColors.current.altoEx,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {

        // Box draws its children in order, so the photo is the bottom layer and the close button
        // and text column draw over it. The loading placeholder uses the same altoEx color as the
        // Box background, so nothing changes color until the image arrives.
        GlideImage(
            model = state.photoUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            loading = placeholder(ColorPainter(LocalAppColors.current.altoEx))
        )

        // Declared after the image, so it draws on top of it, inset 24dp from the top and 20dp
        // from the right.
        IconButton(
            onClick = { onEvent.invoke(MatchEvent.OnCloseClicked) },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 24.dp, end = 20.dp),
            content = ComposeLambdas.DragDropContent
        )

        // Pinned to the bottom edge with 16dp side and bottom insets; its children stack from the
        // top in the order written.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(R.string.its_match_one),
                color = LocalAppColors.current.cerulean,
                style = AppTheme.localFirst.current.w800_42
            )

            // Kept to one line: StepBased auto-size tries sizes from 42sp down to 12sp until the
            // uppercased text fits the width. Kotlin's uppercase() does not depend on the device
            // locale.
            BasicText(
                modifier = Modifier
                    .padding(bottom = 30.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.its_match_two).uppercase(),
                style = AppTheme.localFirst.current.w800_42,
                maxLines = 1,
                color = { whiteColor },
                autoSize = TextAutoSize.StepBased(
                    minFontSize = 12.sp,
                    maxFontSize = 42.sp
                )
            )

            // Fixed at 64dp tall and full width, with 8dp corners; its color comes from
            // containerColor.
            Button(
                onClick = { onEvent.invoke(MatchEvent.OnWriteMessageClicked) },
                modifier = Modifier
                    .height(64.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    disabledContainerColor = LocalAppColors.current.ceruleanAlpha30,
                    containerColor = LocalAppColors.current.cerulean
                ),
                content = ComposeLambdas.ContextMenuContent
            )
        }
    }
}

/**
 * Entry point for the screen: it wraps dispatchEvent and routes the state to exactly one layout.
 */
@Composable
fun MatchScreen(
    state: MatchStateUi,
    dispatchEvent: (MatchEvent) -> Unit
) {
    // Remembered once so every child receives the same callback instance
    val onEvent = remember { { event: MatchEvent -> dispatchEvent(event) } }

    when {
        // The error check comes first, so a state with both isError and isLoading set shows the
        // error layout.
        state.isError -> ErrorContent(onEvent)
        // While loading, only the bare background and a close button are drawn, so the user can
        // still leave before the profile arrives.
        state.isLoading -> TopBar(onEvent)
        else -> MatchContent(state = state, onEvent = onEvent)
    }
}

/**
 * Error layout: a close button aligned to the end of a full-screen white column, with
 * ErrorWithRetry placed below it.
 */
@Composable
fun ErrorContent(
    onEvent: (MatchEvent) -> Unit
) {

    // Items stack from the top, and this column's end alignment puts the close button on the
    // right.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalAppColors.current.white,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Uses the same 24dp top and 20dp end inset as the close buttons in the other layouts.
        IconButton(
            onClick = { onEvent.invoke(MatchEvent.OnCloseClicked) },
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 24.dp, end = 20.dp),
            content = ComposeLambdas.CarouselContent
        )

        // Retry is turned into OnRetryClicked, which makes the view model run refresh again.
        ErrorWithRetry(
            onRetryClick = { onEvent.invoke(MatchEvent.OnRetryClicked) }
        )
    }
}

/**
 * Loading placeholder that uses the same background and close-button position as MatchContent, so
 * the button stays in place when the content loads.
 */
@Composable
private fun TopBar(
    onEvent: (MatchEvent) -> Unit
) {

    // Same full-size altoEx Box as MatchContent but without the image or the bottom column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalAppColors.current.altoEx,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {

        // Same placement as the close button in MatchContent.
        IconButton(
            onClick = { onEvent.invoke(MatchEvent.OnCloseClicked) },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 24.dp, end = 20.dp),
            content = ComposeLambdas.StaggeredGridContent
        )
    }
}
