package app.chat.confirm

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrovio.chat.to.flirt.R

/**
 * The fixed pieces of the chat email-confirm screen: the email field's placeholder and trailing
 * icon, and the confirm button's label.
 */
object ChatConfirmComposables {

    val titleContent: @Composable () -> Unit = { Text(stringResource(R.string.email)) }

    val bodyContent: @Composable () -> Unit = { Icon(Icons.Filled.Email, contentDescription = null) }

    val actionsContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.confirm)) }
}
