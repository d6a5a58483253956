package app.match.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Each value is built once, when the object is first used, and then shared by every caller.
 */
object ComposeLambdas {
    val ContextMenuContent = ComposableLambdaImpl(
        -1676048043, androidx.compose.foundation.contextmenu.b_2(5), false
    )
    val StaggeredGridContent = ComposableLambdaImpl(
        -60832551, androidx.compose.foundation.lazy.staggeredgrid.b_2(4), false
    )
    val CarouselContent = ComposableLambdaImpl(
        497956468, androidx.compose.material3.carousel.b_2(7), false
    )
    val DragDropContent = ComposableLambdaImpl(
        1962630669, androidx.compose.foundation.draganddrop.ComposeLambdaDispatcher(18), false
    )
}
