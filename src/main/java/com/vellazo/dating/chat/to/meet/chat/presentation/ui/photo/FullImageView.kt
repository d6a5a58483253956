/*
 * Loads one remote photo with Glide into a box filling the parent, and overlays optional text
 * buttons whose clicks call the passed callbacks directly.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.valrovio.chat.to.flirt.R

/**
 * The photo at url, fitted into the available space; share and help add a button each when given.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun FullImageView(
    url: String,
    share: (() -> Unit)?,
    help: (() -> Unit)?,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Fit shows the whole photo uncropped, leaving empty bands when its proportions differ
        // from the box.
        GlideImage(
            model = url,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize(),
        )
        // Placed after the image, so the Box draws the buttons over the photo's bottom-end corner.
        Row(modifier = Modifier.align(Alignment.BottomEnd)) {
            // With both callbacks null the Row stays empty.
            share?.let { TextButton(onClick = it) { Text(stringResource(R.string.share)) } }
            help?.let { TextButton(onClick = it) { Text(stringResource(R.string.help)) } }
        }
    }
}
