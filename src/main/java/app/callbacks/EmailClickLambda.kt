package app.callbacks

import app.logging.ErrorReporter
import com.google.android.gms.internal.play_billing.a_2
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.ChatConfirmAction
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumViewModel

/**
 * The photo album's "add photo" button on a locked photo ([code] 0, the one the album passes): logs
 * the event under the album's analytics prefix and opens the viewer's own profile, where photos are
 * added.
 */
class EmailClickLambda(
    private val code: Int,
    private val analytics: ErrorReporter,
    private val viewModel: PhotoAlbumViewModel,
) : () -> Unit {

    override fun invoke() {
        a_2.o(analytics, (viewModel.sourceId ?: "") + "_FullScreen_AddPhoto", null, null, 6)
        viewModel.events.trySend(ChatConfirmAction.ShowScreen(viewModel.profileNavigationManager.openHomeAction()))
    }
}
