/*
 * Drives a user profile screen by binding each view-model flow to a view and forwarding every
 * click to the view model. Navigation, errors and image picking come back as UserNavEvent values
 * on eventFlow, and handleActions turns each one into a navigation call, a toast, a dialog or an
 * activity launch. Picking an avatar takes a round trip: the add-image dialog reports a choice to
 * onResultSelected, the view model answers with an event, and the launcher results go back to
 * onImageSelected or onPhotoTaken. Injection in onAttach must run before anything reads viewModel.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.user

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseLayoutFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.entity.SelectAddImageResultAction
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentUserBinding
import app.ui.screen.BaseScreen
import app.ui2.findNavControllerOrNull
import app.ui.getColorCompat
import app.ui2.resolveString
import app.ui2.resolveAttrValue
import kotlinx.coroutines.flow.onEach
import app.profile4.ProfileTextProvider
import app.selectimage.SelectAddImageDialog
import app.ui.intOrZero
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import app.viewmodel.ExistingViewModelFactory
import javax.inject.Inject

/**
 * Implements the dialog's ResultListener so that the SelectAddImageDialog shown on
 * childFragmentManager can report the chosen source back here.
 */
class UserFragment : BaseLayoutFragment(R.layout.fragment_user), SelectAddImageDialog.ResultListener {

    @Inject
    lateinit var analytics: ProfileTextProvider

    @Inject
    lateinit var viewModelProvider: ExistingViewModelFactory<UserViewModel>

    /**
     * The factory is read lazily on first access, so viewModel is usable only after
     * injectUserFragment in onAttach has set viewModelProvider.
     */
    val viewModel by viewModels<UserViewModel> { viewModelProvider }

    private val componentViewModel: BaseScreen by viewModels()

    /**
     * Binds to requireView(), so the binding is valid only between onViewCreated and the
     * destruction of the view.
     */
    private val viewBinding by viewBinding { fragment ->
        FragmentUserBinding.bind(fragment.requireView())
    }

    /**
     * Registered in a property initializer so that registration happens before the fragment
     * starts, as the Activity Result API requires; the callback receives every chosen Uri as a
     * list.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            viewModel.onImageSelected(uris)
        }

    /**
     * TakePicture writes into the Uri passed to launch, which comes from an OpenUri event, and
     * reports only whether the capture succeeded.
     */
    private val takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            viewModel.onPhotoTaken(success)
        }

    override fun onResultSelected(action: SelectAddImageResultAction) {
        when (action) {
            // Gallery does not launch the picker directly; it queues PickImage on the view model's
            // events, and handleActions later starts pickImageLauncher.
            SelectAddImageResultAction.GALLERY ->
                viewModel.events.trySend(UserNavEvent.PickImage)
            SelectAddImageResultAction.CAMERA -> viewModel.onCameraSelected()
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment is attached
        componentViewModel.viewModel.injectUserFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)

            toolbar.setNavigationOnClickListener {
                viewModel.onCloseClick()
            }

            // Returning true marks the menu click as consumed.
            toolbar.setOnMenuItemClickListener {
                viewModel.onMenuClick()
                true
            }

            // The balance view and its button share one handler, and debouncing keeps rapid taps
            // from firing it repeatedly.
            vBalance.setDebouncedClickListener { viewModel.onAddCoinsClicked() }
            bAddBalance.setDebouncedClickListener {
                viewModel.onAddCoinsClicked()
            }

            vBanner.setDebouncedClickListener { viewModel.onBannerClicked() }
            bGetIt.setDebouncedClickListener { viewModel.onBannerClicked() }
            llMessages.setDebouncedClickListener { viewModel.onMessagesClick() }
            llLikedMe.setDebouncedClickListener { viewModel.onLikedMeClick() }
            llDailyReward.setDebouncedClickListener { viewModel.onDailyRewardClick() }

            llAddPhoto.setDebouncedClickListener { viewModel.onChangeAvatarClick() }
            ivAvatar.setDebouncedClickListener { viewModel.onAvatarClick() }

            llConfirmEmail.setDebouncedClickListener { viewModel.onConfirmEmailClick() }

            // Glide shows the placeholder while the url loads and crops the result to a circle.
            viewModel.photoFlow.collectIn(viewLifecycleOwner) { photo ->
                Glide.with(requireContext())
                    .load(photo.url)
                    .placeholder(photo.placeholder)
                    .circleCrop()
                    .into(ivAvatar)
            }

            // A null value clears the avatar tint; otherwise the value is resolved against the
            // context and wrapped in a single-colour ColorStateList.
            viewModel.colorFlow.collectIn(viewLifecycleOwner) { colorRes ->
                ivAvatar.backgroundTintList = colorRes?.let {
                    ColorStateList.valueOf(requireContext().resolveAttrValue(it))
                }
            }

            viewModel.nameFlow.collectIn(viewLifecycleOwner) { tvName.text = it }
            viewModel.coinsFlow.collectIn(viewLifecycleOwner) { tvBalance.text = it }
            viewModel.unreadMessagesCount.collectIn(viewLifecycleOwner) { tvUnreadMessagesCount.text = it.toString() }

            viewModel.isUnreadMessagesCountVisible.collectIn(viewLifecycleOwner) { tvUnreadMessagesCount.isVisible = it }
            viewModel.likedMeCount.collectIn(viewLifecycleOwner) { tvUnviewedLikesCount.text = it.toString() }
            viewModel.hasLikedMeFlow.collectIn(viewLifecycleOwner) { tvUnviewedLikesCount.isVisible = it }
            viewModel.rewardIconFlow.collectIn(viewLifecycleOwner) { ivGift.setImageResource(it.intOrZero()) }

            // Each event is routed through handleActions.
            viewModel.eventFlow.onEach(this@UserFragment::handleActions).collectIn(viewLifecycleOwner)

            viewModel.isBannerVisible.collectIn(viewLifecycleOwner) { gBanner.isVisible = it }
            // One state object sets the row's visibility, its title text and its icon together.
            viewModel.confirmEmailState.collectIn(viewLifecycleOwner) { confirmEmail ->
                llConfirmEmail.isVisible = confirmEmail.isVisible
                tvConfirmEmail.text = requireContext().resolveString(confirmEmail.title)
                ivConfirmEmail.isVisible = confirmEmail.isIconVisible
            }
            viewModel.rewardTextFlow.collectIn(viewLifecycleOwner) {
                tvDailyReward.setText(it)
            }

            // Called last, once every collector above is registered.
            viewModel.refresh()
        }
    }

    /**
     * Close and NavigateForResult use findNavController, which throws if no NavController is
     * found. Navigate uses findNavControllerOrNull, so it skips the navigation in that case.
     */
    private fun handleActions(action: UserNavEvent) {
        when (action) {
            is UserNavEvent.Close -> findNavController().popBackStack()
            is UserNavEvent.NavigateForResult -> findNavController().navigate(action.navDirections)
            is UserNavEvent.PickImage -> pickImageLauncher.launch("image/*")
            is UserNavEvent.OpenUri -> takePhotoLauncher.launch(action.uri)
            is UserNavEvent.ShowError -> showErrorToast(action.errorMessage)
            is UserNavEvent.Navigate -> findNavControllerOrNull()?.navigate(action.navDirections)
            is UserNavEvent.ShowAddImageDialog -> SelectAddImageDialog.show(childFragmentManager)
        }
    }
}
