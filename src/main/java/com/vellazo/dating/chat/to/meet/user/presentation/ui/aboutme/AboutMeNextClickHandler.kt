/*
 * Handles the Next tap on the about-me screen. It first logs an analytics event. If the text
 * differs from the stored value, it saves the trimmed text and queues NavigateNext only after the
 * save returns; if nothing changed, it navigates at once. isSaving is raised in onStart and
 * cleared in onComplete, which disables the save button while the save runs. A failure queues an
 * error message instead of navigating.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme

import com.vellazo.dating.chat.to.meet.core.base.launchSafely

import android.view.View
import app.ui2.toErrorMessage
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveAboutMeUseCase

class AboutMeNextClickHandler(
    private val fragment: AboutMeFragment
) : (View) -> Unit {
    override fun invoke(view: View): Unit = with(fragment) {
        viewModel.logEvent("onbording_About_Next")

        val isHasChanges = viewModel.isHasChanges
        if (isHasChanges.value) {
            // If no text has been entered or loaded yet, the tap is ignored, even when a change is
            // flagged.
            val aboutMe = viewModel.aboutMeText.value?.trim() ?: return
            viewModel.launchSafely(
                viewModel,
                onStart = { viewModel.isSaving.value = true },
                action = {
                    viewModel.events.send(AboutMeEvent.ShowLoading)
                    viewModel.saveAboutMeUseCase(
                        SaveAboutMeUseCase.Param(aboutMe)
                    )
                    viewModel.events.send(AboutMeEvent.NavigateNext)
                },
                onError = { errorMessage ->
                    viewModel.events.trySend(AboutMeEvent.ShowMessage(errorMessage.toErrorMessage(R.string.could_not_save_data)))
                },
                onComplete = { viewModel.isSaving.value = false }
            )
        } else {
            // trySend works outside a coroutine. With the buffered channel it fails only when the
            // buffer is full or the channel is closed.
            viewModel.events.trySend(AboutMeEvent.NavigateNext)
        }
    }
}
