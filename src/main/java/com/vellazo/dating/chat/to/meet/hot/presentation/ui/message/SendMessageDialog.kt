/*
 * Shows a profile's photo, name and online icon in a dialog and lets the user send it a message.
 * The dialog's SendMessageViewModel is built for the navigation argument publicId. onAttach
 * injects the factory through SettingsViewModel's component holder. After that, onViewCreated
 * binds the view model's observable state to the views and collects its one-off events. Those
 * events close the dialog, show an error toast, or navigate and then close.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.ui.message

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.navargs2.SendMessageDialogArgs
import app.settings.SettingsViewModel2 as SettingsViewModel
import app.ui.base.LayoutDialogFragment
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import app.ui2.findNavControllerOrNull
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.hot.databinding.DialogSendMessageBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class SendMessageDialog : LayoutDialogFragment(R.layout.dialog_send_message, R.style.Dialog_Transparent) {

    /**
     * Set during onAttach; the viewModel delegate reads it lazily, so viewModel must not be
     * touched before injection.
     */
    @Inject
    lateinit var dismissAction: SendMessageViewModel.ViewModelFactory.AssistedFactory

    private val args: SendMessageDialogArgs by navArgs()

    private val componentViewModel: SettingsViewModel by viewModels()

    /**
     * The factory receives args.publicId, so the view model is created for the profile passed
     * through navigation.
     */
    val viewModel: SendMessageViewModel by viewModels {
        dismissAction.create(args.publicId)
    }

    private val viewBinding: DialogSendMessageBinding by viewBinding(SendMessageBindingFactory())

    override fun onAttach(context: Context) {
        // Dependencies must be injected before the view model factory is used
        componentViewModel.componentHolder.injectSendMessageDialog(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Sets the fragment's isCancelable, so neither the back press nor an outside touch
            // dismisses the dialog.
            this@SendMessageDialog.isCancelable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)
        // Clips the loaded photo to the outline of the view's background.
        binding.ivImage.clipToOutline = true
        binding.ibClose.setDebouncedClickListener { dismiss() }
        binding.bSend.setDebouncedClickListener(SendClickListener(this))
        // Collects on viewLifecycleOwner, so event handling stops when the dialog's view is
        // destroyed.
        viewModel.eventFlow.onEach(::handleActions).collectIn(viewLifecycleOwner)
        viewModel.isSendButtonEnabled.observe(viewLifecycleOwner) {
            binding.bSend.isEnabled = it
        }
        viewModel.profileDescription.observe(viewLifecycleOwner) {
            binding.tvName.text = it
        }
        viewModel.onlineIconRes.observe(viewLifecycleOwner) {
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0)
        }
        viewModel.photoUrl.observe(viewLifecycleOwner) { url ->
            val imageView = binding.ivImage
            Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.animated_image_placeholder)
                .centerCrop()
                .into(imageView)
        }
    }

    private fun handleActions(action: MessageAction) {
        when (action) {
            is MessageAction.Close -> dismiss()

            is MessageAction.ShowMessage -> showErrorToast(action.errorMessage)

            is MessageAction.ShowScreenAndClose -> {
                // If no NavController is found, navigation is skipped but the dialog is still
                // dismissed.
                findNavControllerOrNull()?.navigate(action.navDirections)
                dismiss()
            }
        }
    }

    /**
     * Binds to the view already inflated from the layout given to LayoutDialogFragment;
     * requireView throws if the view does not exist yet.
     */
    class SendMessageBindingFactory : (Fragment) -> DialogSendMessageBinding {
        override fun invoke(fragment: Fragment): DialogSendMessageBinding {
            return DialogSendMessageBinding.bind(fragment.requireView())
        }
    }
}
