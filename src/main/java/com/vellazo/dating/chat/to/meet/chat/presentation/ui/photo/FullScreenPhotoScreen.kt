/*
 * Draws a black full-screen photo viewer: a top bar whose back arrow sends Close through
 * dispatchEvent, above a rounded, inset panel that holds the image. The composable keeps no state
 * of its own beyond a remembered click lambda. The photo URL and the event sink come from the
 * caller, and a null URL leaves the panel empty.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valrovio.chat.to.flirt.R
import container.ContentBox

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun Content(
    photoUrl: String?,
    dispatchEvent: (FullScreenPhotoEvent) -> Unit,
) {
    // Used by the root column so the whole screen is black edge to edge, including around the
    // rounded panel.
    val fullScreenModifier = Modifier
        .fillMaxSize()
        .background(Color.Black)

    // Remembered so that IconButton gets the same onClick lambda on every recomposition instead of
    // a new one each time.
    val back = remember { { dispatchEvent(FullScreenPhotoEvent.Close) } }

    Column(
        modifier = fullScreenModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Zero window insets mean the bar adds no system-bar padding of its own.
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = back) {
                    Icon(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        ),
                        painter = painterResource(id = R.drawable.ic_arrow_back),
                        contentDescription = "Back",
                        tint = Color.White,
                    )
                }
            },
            windowInsets = WindowInsets(0, 0, 0, 0),
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Black),
        )

        // Modifier order matters here. Padding is applied first, so the 24 dp clip and the
        // background cover only the inset area, leaving a 16 dp black margin at the sides and
        // bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(color = colorResource(R.color.altoEx))
        ) {
            ContentBox(Modifier.fillMaxSize(), 0f, 0f) {
                // With a null URL nothing is drawn, so the panel shows only its background color.
                photoUrl?.let {
                    FullImageView(
                        url = photoUrl,
                        share = null,
                        help = null
                    )
                }
            }
        }
    }
}
