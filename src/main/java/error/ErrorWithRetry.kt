/*
 * Shows a general error message with a retry button beneath it. Both are centred horizontally, and
 * the pair is centred vertically in the whole space the composable fills.
 */
package error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valrovio.chat.to.flirt.R

/**
 * Error message with a retry button below it, centred in the space left; the button calls
 * [onRetryClick].
 */
@Composable
fun ErrorWithRetry(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize and padding are appended after the caller's modifier, so the caller's modifiers
    // apply first and the 16 dp inset is always added.
    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.something_went_wrong))
        // The top padding sets the gap between message and button; a click calls onRetryClick
        // directly.
        Button(onClick = onRetryClick, modifier = Modifier.padding(top = 16.dp)) {
            Text(text = stringResource(R.string.retry))
        }
    }
}
