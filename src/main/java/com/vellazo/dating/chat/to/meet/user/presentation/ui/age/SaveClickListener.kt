package com.vellazo.dating.chat.to.meet.user.presentation.ui.age

import android.view.View
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveAgeUseCase

class SaveClickListener(
    private val fragment: AgeFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment) {
            with(viewModel) {
                // This reads a snapshot. An unchanged age just closes without saving, including
                // before the user has loaded.
                if (hasChanges.value) {
                    val appeal = selectedAge.value ?: return
                    proceed(
                        this,
                        { isSaving.value = true },
                        {
                            saveAgeUseCase(SaveAgeUseCase.SaveAgeParam(appeal))
                            // Close is sent only after saveAgeUseCase returns without throwing.
                            _events.send(AgeEvent.Close)
                        },
                        { error -> _events.trySend(AgeEvent.ShowMessage(error)) },
                        { isSaving.value = false },
                    )
                } else {
                    // trySend is used because invoke is not suspending.
                    _events.trySend(AgeEvent.Close)
                }
            }
        }
    }
}
