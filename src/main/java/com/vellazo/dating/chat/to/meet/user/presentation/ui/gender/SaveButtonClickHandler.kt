/*
 * Click listener for the save button, reading and driving the fragment's view model. It sends
 * Finish straight away when nothing changed. Otherwise, with a gender chosen, it calls
 * launchSafely with lambdas that set isSaving true, run the save use case and then send Finish,
 * wrap a failure in ShowMessage with a fallback text, and reset isSaving.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.gender

import com.vellazo.dating.chat.to.meet.core.base.launchSafely

import android.view.View
import app.ui2.toErrorMessage
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveGenderUseCase

class SaveButtonClickHandler(
    private val fragment: GenderFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        if (viewModel.isHasChanges.value) {
            val gender = viewModel.gender.value
            // With changes but no gender chosen, the click does nothing.
            if (gender != null) {
                viewModel.launchSafely(
                    viewModel,
                    { viewModel.isSaving.value = true },
                    {
                        viewModel.saveGenderUseCase(SaveGenderUseCase.Param(gender))
                        viewModel.events.send(GenderEffect.Finish)
                    },
                    { errorMessage -> viewModel.events.trySend(GenderEffect.ShowMessage(errorMessage.toErrorMessage(R.string.could_not_save_data))) },
                    { viewModel.isSaving.value = false },
                )
            }
        } else {
            // Nothing changed: close without saving.
            viewModel.events.trySend(GenderEffect.Finish)
        }
    }
}
