/*
 * TutorialScreen picks a layout from state.screenType and turns button clicks into TutorialEvent
 * values passed to dispatchEvent. ONBOARDING shows OnboardingContent, a dimmed full-screen dialog
 * whose two buttons send SkipEvent and CloseEvent. TUTORIAL shows TutorialStepContent, which first
 * draws a full-screen canvas layer through drawTutorial and then a centred card with title,
 * description, an optional Skip button (SkipEvent) and a Next button (NextEvent). The caller's
 * index selects which element and margin the canvas layer targets, and TutorialStateUi supplies
 * the texts and flags.
 */
package compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.onboarding.presentation.ui.tutorial.ScreenType
import app.ui2.resolveString
import app.theme.AppTheme

@Composable
fun TutorialScreen(
    state: TutorialStateUi,
    index: Int,
    dispatchEvent: (TutorialEvent) -> Unit
) {
    // Remembered with no keys, so this lambda is created on first composition and kept across
    // recompositions, giving the child content the same callback instance each time.
    val dispatchEventCallback = remember {
        { event: TutorialEvent -> dispatchEvent(event) }
    }
    when (state.screenType) {
        ScreenType.ONBOARDING -> {
            // In onboarding, the left button sends SkipEvent and the right (continue) button sends
            // CloseEvent.
            OnboardingContent(
                onButtonClick = { dispatchEventCallback.invoke(TutorialEvent.SkipEvent) },
                onCloseButtonClick = { dispatchEventCallback.invoke(TutorialEvent.CloseEvent) })
        }

        ScreenType.TUTORIAL -> {

            // In a tutorial step, Skip sends SkipEvent and the main button sends NextEvent; index
            // is passed through to choose what the canvas layer draws.
            TutorialStepContent(
                state = state,
                onButtonClick = { dispatchEventCallback.invoke(TutorialEvent.SkipEvent) },
                onNextButtonClick = { dispatchEventCallback.invoke(TutorialEvent.NextEvent) },
                index = index
            )
        }
    }
}

@Composable
fun OnboardingContent(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit
) {
    // The full-screen box with the transparent800 background dims everything behind the centred
    // card.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.transparent800)
    ) {
        // Padding comes before clip and background, so the rounded, dark card sits 16dp in from
        // each side; clip before background is what rounds the background's corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(color = AppTheme.colors.darkGrey)
                .align(Alignment.Center)
        ) {
            // Crop with full width scales the image to the card's width, cutting off any overflow
            // instead of leaving gaps.
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(R.drawable.ic_hot_tutorial_onboarding),
                contentScale = ContentScale.Crop,
                contentDescription = null
            )
            Text(
                modifier = Modifier.padding(horizontal = 20.dp).padding(top = 20.dp),
                text = stringResource(R.string.hot_tutorial_onboarding_title),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.content
            )

            Text(
                modifier = Modifier.padding(horizontal = 20.dp).padding(top = 9.dp),
                text = stringResource(R.string.hot_tutorial_onboarding_note),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.centralParagraph
            )

            // Both buttons use weight(1f), so they split the row equally; the second one's 10dp
            // start padding is taken from inside its own half.
            Row(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
                // The accent border on a container the same colour as the card gives this button
                // an outlined look next to the filled continue button.
                Button(
                    modifier = Modifier.requiredHeight(45.dp).weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(2.dp, AppTheme.colors.accent),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppTheme.colors.darkGrey
                    ),
                    onClick = onButtonClick
                ) {
                    Text(
                        text = stringResource(R.string.onboarding_title),
                        style = AppTheme.typography.button
                    )
                }
                Button(
                    modifier = Modifier.padding(start = 10.dp).requiredHeight(45.dp).weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppTheme.colors.main
                    ),
                    onClick = onCloseButtonClick
                ) {
                    // The explicit fontWeight and lineHeight override the values from
                    // AppTheme.typography.button.
                    Text(text = stringResource(R.string.continue_button), fontWeight = FontWeight.W500, lineHeight = 14.sp, style = AppTheme.typography.button)
                }

            }

        }

    }

}

@Composable
fun TutorialStepContent(
    state: TutorialStateUi,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
    onNextButtonClick: () -> Unit,
    index: Int
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Read in the composable body and captured, so the draw lambda uses a plain colour value.
        val overlayColor = AppTheme.colors.tutorialOverlay
        // Drawn before the Column inside the same Box, so the card is painted on top of this
        // layer.
        Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
            state.coordinates?.let {
                if (state.screenType == ScreenType.TUTORIAL) {
                    // Maps the step index to a target and margin: 1 is STAR_BALANCE with 6dp, 2, 4
                    // and 5 are STAR_BALANCE with 2dp, 3 is MYSELF with 14dp, and 6 is
                    // MODE_BALANCE with 2dp. Any other index, such as 0 or 7, draws nothing, and
                    // density is always 2f.
                    when (index) {
                        1 -> {
                            // drawIntoCanvas exposes the underlying Canvas, which is the receiver
                            // drawTutorial needs.
                            drawIntoCanvas {
                                it.drawTutorial(
                                    requestedElement = RequestedTutorialElementType.STAR_BALANCE,
                                    margin = 6.dp,
                                    density = 2f,
                                    backgroundColor = overlayColor
                                )
                            }
                        }
                        2 -> {
                            drawIntoCanvas {
                                it.drawTutorial(
                                    requestedElement = RequestedTutorialElementType.STAR_BALANCE,
                                    margin = 2.dp,
                                    density = 2f,
                                    backgroundColor = overlayColor
                                )
                            }
                        }

                        // The only step aimed at MYSELF, and it uses the widest margin of all the
                        // steps.
                        3 -> {
                            drawIntoCanvas {
                                it.drawTutorial(
                                    requestedElement = RequestedTutorialElementType.MYSELF,
                                    margin = 14.dp,
                                    density = 2f,
                                    backgroundColor = overlayColor
                                )
                            }
                        }

                        4 -> {
                            drawIntoCanvas {
                                it.drawTutorial(
                                    requestedElement = RequestedTutorialElementType.STAR_BALANCE,
                                    margin = 2.dp,
                                    density = 2f,
                                    backgroundColor = overlayColor
                                )
                            }
                        }

                        5 -> {
                            drawIntoCanvas {
                                it.drawTutorial(
                                    requestedElement = RequestedTutorialElementType.STAR_BALANCE,
                                    margin = 2.dp,
                                    density = 2f,
                                    backgroundColor = overlayColor
                                )
                            }
                        }

                        // The last mapped step, and the only one aimed at MODE_BALANCE.
                        6 -> {
                            drawIntoCanvas {
                                it.drawTutorial(
                                    requestedElement = RequestedTutorialElementType.MODE_BALANCE,
                                    margin = 2.dp,
                                    density = 2f,
                                    backgroundColor = overlayColor
                                )
                            }
                        }

                    }
                }
            }
        })
        // Outer 16dp padding keeps the card off the screen edges, the shaped background draws the
        // rounded card, and the inner 20dp padding spaces the content from its border. Because the
        // shape is given to background instead of clip, content is not clipped to the corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(color = AppTheme.colors.darkGrey, shape = RoundedCornerShape(8.dp))
                .padding(20.dp)
                .align(Alignment.Center)
        ) {

            // A null title becomes an empty string; when it is set, it is resolved through the
            // current context's resolveString.
            Text(
                text = state.title?.let { LocalContext.current.resolveString(it) }
                    ?: "",
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.content
            )
            // A descriptionResId of 0 (the default) counts as no description and gives an empty
            // string instead of calling stringResource with an invalid ID.
            Text(
                modifier = Modifier.padding(top = 9.dp),
                text = state.descriptionResId.takeIf { it != 0 }?.let {
                    stringResource(it)
                } ?: "",
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.centralParagraph
            )

            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {

                // When Skip is hidden, the Next button's weight lets it fill the whole row.
                if (state.isSkipButtonVisible) {
                    Button(
                        modifier = Modifier.requiredHeight(45.dp).weight(1f),
                        shape = RoundedCornerShape(8.dp),
                        border = BorderStroke(2.dp, AppTheme.colors.accent),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colors.darkGrey
                        ),
                        onClick = onButtonClick,
                        content = {
                            Text(
                                text = stringResource(R.string.skip),
                                style = AppTheme.typography.button
                            )
                        }
                    )
                }
                // Unlike the description, nextButtonTitleResId has no zero guard, so the state
                // must carry a valid string resource whenever a tutorial step is shown.
                Button(
                    modifier = Modifier.requiredHeight(45.dp).weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppTheme.colors.main
                    ),
                    onClick = onNextButtonClick,
                    content = {
                        Text(
                            text = stringResource(state.nextButtonTitleResId),
                            style = AppTheme.typography.button
                        )
                    }
                )
            }

        }

    }
}
