/*
 * Shows the photo from the navigation-argument URL and turns view-model effects into navigation.
 * UI events and the system back button both go to the view model. Its effects are collected while
 * the lifecycle is at least STARTED, and each one either pops the back stack or first posts an
 * empty result under the request key.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo

import android.content.Context
import android.os.Bundle
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseComposeFragment
import app.feature.ComponentHolderViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import photo.ui.PhotoFragmentArgs

class PhotoFragment : BaseComposeFragment() {
    private val navArgs: PhotoFragmentArgs by navArgs()

    @Inject
    lateinit var actionHolder: FullScreenPhotoViewModel.FullScreenPhotoViewModelFactory.FactoryCreator

    /**
     * Created lazily through the injected factory, so actionHolder must already be set. The
     * request key from the arguments ties results to the caller.
     */
    private val viewModel: FullScreenPhotoViewModel by viewModels { actionHolder.create(navArgs.requestKey) }
    private val hostViewModel: ComponentHolderViewModel by viewModels()

    @Composable
    override fun OnComposeViewCreated() {
        ActionsEffect()
        Content(navArgs.url, viewModel::onEvent)
    }

    @Composable
    private fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on the view model, so collection restarts only if that instance changes, and it
        // ends when the effect leaves composition.
        LaunchedEffect(viewModel) {
            viewModel.effects.flowWithLifecycle(lifecycle)
                .onEach(::handleActions)
                .launchIn(this)
        }
    }

    private fun handleActions(actions: PhotoAction) {
        when (actions) {
            is PhotoAction.Back -> findNavController().popBackStack()
            is PhotoAction.Result2 -> {
                // Listeners registered under requestKey receive an empty bundle before the screen
                // pops.
                setFragmentResult(actions.requestKey, Bundle.EMPTY)
                findNavController().popBackStack()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies must be injected before the fragment attaches.
        hostViewModel.featureRegistry.injectPhoto(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so back presses become a Close event instead of
        // popping directly.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = { viewModel.onEvent(FullScreenPhotoEvent.Close) }
        )
    }
}
