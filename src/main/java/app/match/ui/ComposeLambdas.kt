/*
 * Holds reusable composable lambdas as fixed values: a context-menu row labelled with the
 * write-message string, and three content slots that each draw the same close icon through the
 * private CloseIcon.
 */
package app.match.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valrovio.chat.to.flirt.R

object ComposeLambdas {
    val ContextMenuContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.write_message))
    }
    val StaggeredGridContent: @Composable () -> Unit = { CloseIcon() }
    val CarouselContent: @Composable () -> Unit = { CloseIcon() }
    val DragDropContent: @Composable () -> Unit = { CloseIcon() }
}

@Composable
private fun CloseIcon() {
    // The icon is labelled with the menu_close string so that accessibility services can announce
    // it.
    Icon(painter = painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.menu_close))
}
