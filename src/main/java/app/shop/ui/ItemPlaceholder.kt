/*
 * Draws one loading placeholder row: a full-width block with rounded corners in the theme's
 * placeholder colour.
 */
package app.shop.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import app.theme.LocalAppColors

/**
 * The item index is ignored, so every row looks the same. After fillMaxWidth, size keeps the full
 * width and sets a 110 dp height, and the clip rounds the rectangular fill.
 */
val ItemPlaceholder: @Composable LazyItemScope.(Int) -> Unit = {
    Box(modifier = Modifier
        .fillMaxWidth()
        .size(110.dp)
        .clip(RoundedCornerShape(8.dp))
        .background(LocalAppColors.current.placeholder, RectangleShape))
}
