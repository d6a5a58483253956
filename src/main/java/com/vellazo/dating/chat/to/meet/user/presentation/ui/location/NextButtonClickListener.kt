/*
 * Handles the Next tap on the location screen: it logs the tap, finishes at once when nothing
 * changed, and otherwise saves the trimmed location, reporting through the view model's events.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.location

import android.view.View
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLocationUseCase
import app.ui2.toErrorMessage
import com.valrovio.chat.to.flirt.R

class NextButtonClickListener(private val fragment: LocationFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.viewModel.let {
            it.logEvent("onbording_Geo_Next")
            // A saved "Berlin" with location null still counts as a change, but the null check
            // below then does nothing.
            if (it.hasChanges.value) {
                it.location.value?.trim()?.also { location ->
                    with(it) {
                        // The first and last lambdas flip isSaving, which gates
                        // isSaveButtonEnabled; a failure becomes ShowMessage with
                        // could_not_save_data.
                        it.launchSafely(
                            it,
                            { it.isSaving.value = true },
                            {
                                it.events.send(LocationEvent.SaveStarted)
                                it.saveLocationUseCase.invoke(SaveLocationUseCase.Param(location))
                                it.events.send(LocationEvent.SaveFinished)
                            },
                            { error -> it.events.trySend(LocationEvent.ShowMessage(error.toErrorMessage(R.string.could_not_save_data))) },
                            { it.isSaving.value = false },
                        )
                    }
                }
            } else {
                it.events.trySend(LocationEvent.SaveFinished)
            }
        }
    }
}
