/*
 * Adapts a Box for callers that keep their padding as plain floats, turning them into dp before
 * layout.
 */
package container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Centres its content inside the given horizontal and vertical padding (in dp).
 */
@Composable
fun ContentBox(
    modifier: Modifier,
    horizontalPadding: Float,
    verticalPadding: Float,
    content: @Composable BoxScope.() -> Unit,
) {
    // Padding follows the caller's modifier, so a background set there spans the padded area; 16f
    // and 8f give 16dp left and right and 8dp top and bottom.
    Box(
        modifier = modifier.padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
        contentAlignment = Alignment.Center,
        content = content,
    )
}
