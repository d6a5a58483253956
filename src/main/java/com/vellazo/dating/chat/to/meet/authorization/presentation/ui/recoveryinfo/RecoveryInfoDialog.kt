/*
 * Shows the recovery info screen in a Compose dialog fragment whose view model comes from the Koin
 * instance that KoinProvider supplies. UI events go to the view model through dispatchEvent, and
 * effects come back on eventFlow. They are collected only while the lifecycle is at least started,
 * and Dismiss pops the back stack. When the dialog is destroyed, an empty result is posted under a
 * request key so the screen underneath can react.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recoveryinfo

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import com.valrovio.chat.to.flirt.R
import app.di3.KoinProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.compose.RecoveryInfo
import app.compose.RecoveryEffect
import app.compose.RecoveryViewModel
import app.ui.base.BaseComposeDialogFragment

class RecoveryInfoDialog : BaseComposeDialogFragment(R.style.Dialog_Large), KoinComponent {
    private val viewModel: RecoveryViewModel by viewModel()

    @Composable
    override fun OnComposeViewCreated() {
        ActionsEffect()

        RecoveryInfo(
            dispatchEvent = viewModel::dispatchEvent,
        )
    }

    @Composable
    private fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle

        // Keyed on viewModel, so collection restarts only if that instance changes; launchIn(this)
        // ties it to this effect's scope, cancelled when the composable leaves.
        LaunchedEffect(viewModel) {
            viewModel.eventFlow
                .flowWithLifecycle(lifecycle)
                .onEach(::handleActions)
                .launchIn(this)
        }
    }

    private fun handleActions(action: RecoveryEffect) {
        when (action) {
            RecoveryEffect.Dismiss -> {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Points this component's Koin lookups at the instance that KoinProvider holds.
     */
    override fun getKoin(): Koin = KoinProvider.getKoin()

    override fun onDestroy() {
        // Runs on every destroy, not only after Dismiss, and carries no data; it is set before
        // super.onDestroy.
        setFragmentResult("REQUEST_KEY_RECOVERY_INFO", Bundle.EMPTY)
        super.onDestroy()
    }
}
