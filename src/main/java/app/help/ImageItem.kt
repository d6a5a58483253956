/*
 * One help-screen image row: its uri and the action to run when its delete icon is tapped.
 */
package app.help

import android.net.Uri
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpViewModel.RemoveImageAction

data class ImageItem(val uri: Uri, val onDeleteClicked: RemoveImageAction)
