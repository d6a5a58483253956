/*
 * Handles a Save click. If the selected age differs from the stored one, it saves it with isSaving
 * set for the duration, then sends Close. On failure it sends an error message instead. With no
 * change, it just sends Close.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.age

import android.view.View
import app.ui2.toErrorMessage
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveAgeUseCase

class SaveClickListener(
    private val fragment: AgeFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment) {
            with(viewModel) {
                if (hasChanges.value) {
                    // A null selection returns here, so nothing is saved and no event is sent.
                    val appeal = selectedAge.value ?: return
                    launchSafely(
                        this,
                        { isSaving.value = true },
                        {
                            saveAgeUseCase(SaveAgeUseCase.Param(appeal))
                            _events.send(AgeEvent.Close)
                        },
                        { error -> _events.trySend(AgeEvent.ShowMessage(error.toErrorMessage(R.string.could_not_save_data))) },
                        { isSaving.value = false },
                    )
                } else {
                    _events.trySend(AgeEvent.Close)
                }
            }
        }
    }
}
