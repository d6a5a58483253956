/*
 * Handles the continue tap on the age screen through the fragment's view model. With no age
 * selected it sets an error string. For social sign-in it runs the social request. Otherwise it
 * signs up with credentials derived from the device's Android ID, and only stores the age when no
 * ID is read. Each request sets isLoading before the call, clears it afterwards and sends failures
 * as ShowError events.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age

import android.provider.Settings
import android.view.View
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.base.launchRequest

class ContinueClickListener(private val fragment: AgeFragment) : (View) -> Unit {
    override fun invoke(view: View): Unit = with(fragment) {
        val model = viewModel
        val contentResolver = requireContext().contentResolver
        com.google.android.gms.internal.play_billing.a_2.o(model.analytics, "NEXT RegStep2_Next", null, null, 6)
        val age = model.selectedAge.value
        if (age == null) {
            model.errorMessage.value = R.string.select_your_age
        } else if (model.isSocialAuth) {
            model.launchRequest({ model.isLoading.value = true }, { model.socialAuth(age) }, { model.events.trySend(AgeUiEvent.ShowError(it)) }, { model.isLoading.value = false })
        } else {
            // runCatching turns any lookup exception into null, so a failed read takes the same
            // fallback as a missing or empty ID.
            val androidId = runCatching {
                Settings.Secure.getString(contentResolver, "android_id")?.replace("-", "")
            }.getOrNull()
            if (!androidId.isNullOrEmpty()) {
                // Device-bound credentials: the email is built from the Android ID, the password is its last 8 characters
                val data = model.signUpData.copy(
                    age = age,
                    email = androidId + "@app.example",
                    password = androidId.takeLast(8)
                )
                model.launchRequest({ model.isLoading.value = true }, { model.signUp(data) }, { model.events.trySend(AgeUiEvent.ShowError(it)) }, { model.isLoading.value = false })
            } else {
                // Without a usable ID, no request starts here; the age is only passed to the view
                // model.
                model.updateAge(age)
            }
        }
    }
}
