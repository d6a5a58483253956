/*
 * Runs one chat screen: it binds a ChatViewModel, created through an assisted factory keyed by the
 * publicId navigation argument, to the widgets of a view binding. Injection runs in onAttach
 * through the fragment-scoped ComponentHolderViewModel, so the injected fields exist before the
 * lazy view model is first read. Data flows in two directions. Clicks, text edits, scrolling,
 * keyboard state and fragment results are written into the view model, and in onViewCreated many
 * view-model flows are collected against viewLifecycleOwner to drive visibility, enabled state and
 * adapter contents. Listeners registered on the window and on KeyboardAwareAppBar are removed
 * again in onDestroyView. Notification events are switched off while the screen is resumed.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.selectimage.SelectAddImageDialog
import app.state3.StateHolder
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import assisted.assistedViewModels
import app.ui.base.BaseLayoutFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.feature.ComponentHolderViewModel
import app.chat.viewmodel.ChatFragmentArgs
import app.chat.viewmodel.ChatViewModelFactory
import app.chat.viewmodel.KeyboardAwareAppBar
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import app.databinding.ChatScreenBinding
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.core.collectInLifecycle
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.entity.SelectAddImageResultAction
import app.chat.decoration.DateHeaderDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import app.profile4.MediaUrlResolver
import app.profile4.ProfileTextProvider
import app.events2.EventChannel
import chatprofile.ChatProfileAdapter
import app.ui.SpacingItemDecoration
import app.ui.dpToPx
import app.ui.FocusUtils
import app.ui.setDebouncedClickListener

class ChatFragment :
    BaseLayoutFragment(R.layout.fragment_chat), SelectAddImageDialog.ResultListener,
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Must be set before viewModel is first read, because the view model's delegate calls
     * viewModelFactory.create lazily; onAttach injects it before any caller reaches viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ChatViewModelFactory

    /**
     * Lives only between onViewCreated and onDestroyView; it is nullable so teardown can unhook
     * its listeners and then drop it.
     */
    internal var keyboardAwareAppBar: KeyboardAwareAppBar? = null

    @Inject
    lateinit var imageManager: ProfileTextProvider

    @Inject
    lateinit var videoManager: MediaUrlResolver


    @Inject
    lateinit var notificationEventMediator: EventChannel

    @Inject
    lateinit var eventTracker: StateHolder

    /**
     * Reading navArgs.value parses the fragment arguments; its publicId is the key passed to the
     * view model factory.
     */
    val navArgs = navArgs<ChatFragmentArgs>()

    /**
     * Created on first access through the assisted factory, with the chat's publicId as the
     * assisted parameter.
     */
    val viewModel: ChatViewModel by assistedViewModels { viewModelFactory.create(navArgs.value.publicId) }

    /**
     * Scoped to this fragment; its featureRegistry performs the field injection in onAttach.
     */
    private val secondaryViewModel by viewModels<ComponentHolderViewModel>()

    private val viewBinding by viewBinding(ChatFragmentBinder())

    /**
     * Every listener and collector below goes through this accessor instead of the property
     * directly.
     */
    fun getChatViewModel(): ChatViewModel = viewModel

    // Launchers
    internal val getContentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            getChatViewModel().onGalleryResult(uri)
        }

    /**
     * TakePicture reports only success; the photo is written to the Uri given at launch, which is
     * why imageUri is saved across recreation.
     */
    internal val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            getChatViewModel().onCameraResult(success)
        }

    /**
     * Callback from SelectAddImageDialog; the chosen action goes to the view model unchanged.
     */
    override fun onResultSelected(action: SelectAddImageResultAction) {
        getChatViewModel().onAddImageResult(action)
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so the @Inject fields are populated before any
        // base-class lifecycle code can reach them.
        secondaryViewModel.featureRegistry.injectChat(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The complaint result bundle is ignored; a NavigateBack event is pushed into the events
        // channel with trySend, which does not suspend, and the collector in onViewCreated handles
        // it.
        setFragmentResultListener("CHAT_COMPLAINT_REQUEST_KEY") { _, result ->
            getChatViewModel().events.trySend(ChatNavigationEvent.NavigateBack)
        }
        // A photo result only triggers a refresh, whereas the gift result passes its bundle on to
        // the view model.
        setFragmentResultListener(
            "REQUEST_KEY_PHOTO",
        ) { _, result ->
            getChatViewModel().screenResultRefresh()
        }
        setFragmentResultListener(
            "REQUEST_KEY_GIFT_FRAGMENT"
        ) { _, result ->
            getChatViewModel().onGiftResult(result)
        }
    }

    /**
     * Teardown order matters: KeyboardAwareAppBar's listeners are detached from the app bar,
     * window and list before the reference is dropped, so none of them fire against a destroyed
     * view.
     */
    override fun onDestroyView() {
        val binding = viewBinding
        keyboardAwareAppBar?.let {
            it.appBar.removeOnOffsetChangedListener(it)
            it.activity.window.decorView.viewTreeObserver
                .removeOnGlobalLayoutListener(it)
            it.recyclerView.removeOnScrollListener(it.scrollListener)
            // A null token removes every pending callback and message, so nothing posted earlier
            // runs after the view is gone.
            it.handler?.removeCallbacksAndMessages(null)
            it.handler = null
        }
        keyboardAwareAppBar = null
        // The decor view outlives this fragment's view, so without this removal onGlobalLayout
        // would keep firing and keep a reference to the fragment.
        requireActivity().window.decorView.viewTreeObserver
            .removeOnGlobalLayoutListener(this@ChatFragment)
        binding.rvMessages.clearOnScrollListeners()
        // The keyboard is hidden before super.onDestroyView, while the fragment still has its view
        // and window.
        FocusUtils.hideKeyboard(this)

        super.onDestroyView()
    }


    /**
     * Runs on every layout pass of the activity window. Example: root height 2000 px and visible
     * frame bottom 1200 gives a diff of 800, which exceeds 300, so the keyboard counts as open; a
     * bottom of 1950 gives 50 and counts as closed.
     */
    override fun onGlobalLayout() {
        val vm = getChatViewModel()
        val contentView = requireActivity().window.decorView.rootView
        val r = Rect()
        contentView.getWindowVisibleDisplayFrame(r)
        // The keyboard is considered open when it hides more than 15% of the screen height
        val heightDiff = contentView.rootView.height - r.bottom
        val isKeyboardOpen = heightDiff > contentView.rootView.height * 0.15
        vm.isKeyboardOpen = isKeyboardOpen
    }

    override fun onPause() {
        // Re-enabled as soon as the chat leaves the foreground, mirroring the disable in onResume.
        notificationEventMediator.setEnabled(true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Disabled only after super.onResume, so it stays off for the whole time the chat is
        // resumed.
        notificationEventMediator.setEnabled(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val vm = getChatViewModel()
        // Saved only when a camera target exists; onViewCreated reads it back under the same key.
        vm.imageUri?.let { uri ->
            outState.putParcelable("CAMERA_IMAGE_URI", uri)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The binding is read once and shared by every listener and collector set up below.
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.decorView.viewTreeObserver
            .addOnGlobalLayoutListener(this@ChatFragment)
        val topToolbar = binding.bottomToolbar
        val messageList = binding.rvMessages

        topToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Every menu click is reported as handled by returning true, whatever the item id.
        binding.bottomToolbar.setOnMenuItemClickListener { item ->
            getChatViewModel().onMenuItemClicked(item.itemId)
            true
        }
        binding.avatarView.setDebouncedClickListener {
            getChatViewModel().onAvatarClicked()
        }
        binding.micButton.setDebouncedClickListener {
            getChatViewModel().onSendClicked()
        }
        binding.ibGift.setDebouncedClickListener {
            getChatViewModel().onGiftClicked()
        }
        val imageButton = binding.emojiButton
        imageButton.setDebouncedClickListener {
            getChatViewModel().onAddImageClicked()
        }
        val showMoreButton = binding.bShowMore
        showMoreButton.setDebouncedClickListener {
            getChatViewModel().onShowMoreClicked()
        }
        val backButton = binding.backButton
        backButton.setOnClickListener {
            getChatViewModel().onBackClicked()
        }
        val errorView = binding.evError
        // The error view's retry hook forwards to the view model like the other buttons.
        errorView.onRetryListener = {
            getChatViewModel().onRetryClicked()
        }
        val primaryAdapter =
            ChatProfileAdapter(
                imageManager,
                videoManager,
            )
        val primaryRecyclerView = binding.stickerList
        primaryRecyclerView.adapter = primaryAdapter
        // 8 dp is converted to pixels for the density of the list's context before it is used as
        // item spacing.
        val spacing = primaryRecyclerView.context.dpToPx(8)
        primaryRecyclerView.addItemDecoration(
            SpacingItemDecoration(spacing)
        )
        // Message items report user actions through the view model's dispatchEvent, passed as a
        // bound reference.
        val secondaryAdapter =
            MessageAdapter(
                imageManager,
                getChatViewModel()::dispatchEvent,
            )
        // The unchecked cast requires the message list to already carry a LinearLayoutManager; any
        // other manager throws ClassCastException here.
        val manager = messageList.layoutManager as LinearLayoutManager
        messageList.adapter = secondaryAdapter
        messageList.setHasFixedSize(true)
        // The date header decoration asks the adapter for each position's relative time when it
        // draws headers.
        messageList.addItemDecoration(
            DateHeaderDecoration(
                requireContext(),
            ) { position -> secondaryAdapter.getRelativeTime(position) }
        )
        messageList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    val vm = getChatViewModel()
                    // Example: with 20 messages and a stored maximum of 12, reaching position 15
                    // stores 15; scrolling back to 5 keeps 15, and a value above 20 is cut to 20.
                    // An empty list yields -1, which never lowers the maximum.
                    val lastVisible = manager.findLastVisibleItemPosition()
                    vm.lastVisiblePosition.value = lastVisible

                    // Remember the furthest position reached, capped by the message count
                    vm.maxReadPosition.value =
                        minOf(vm.messages.value.size, maxOf(lastVisible, vm.maxReadPosition.value))
                }
            },
        )
        val messageInput = binding.edMessage
        messageInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                override fun afterTextChanged(editable: Editable?) {
                    // A null editable stores null rather than an empty string.
                    getChatViewModel().messageInput.value = editable?.toString()
                }
            },
        )
        // Watches the app bar, the message list and the top toolbar; onDestroyView detaches its
        // listeners.
        keyboardAwareAppBar =
            KeyboardAwareAppBar(
                requireActivity(),
                binding.appBar,
                binding.rvMessages,
                binding.topToolbar,
            )
        val moneyView = binding.moneyView
        // Bound references, so the money view calls the view model directly.
        moneyView.onAddCoinClickListener = getChatViewModel()::onAddCoinClicked
        moneyView.onSpecialOfferClickListener = getChatViewModel()::onSpecialOfferClicked
        val emptyCloseButton = binding.backButton
        emptyCloseButton.setDebouncedClickListener {
            getChatViewModel().onBackClicked()
        }
        val sayHelloButton = binding.retryButton
        sayHelloButton.setDebouncedClickListener {
            getChatViewModel().onSayHelloClicked()
        }

        // The toolbar is enabled only while the partner's profile is loaded (non-null).
        getChatViewModel().profileFlow.onEach { event ->
            binding.bottomToolbar.isEnabled = event != null
        }.collectIn(viewLifecycleOwner)
        // "Show more" reaches the limit (after its interstitial): the show-more click loads the next page.
        getChatViewModel().messageLimitEvents.collectIn(viewLifecycleOwner) { ChatActionHandler(this, 0)(binding.bShowMore) }
        // Navigation and one-shot screen events go to handleNavigation (HandleChatNavigation.kt).
        getChatViewModel().events.receiveAsFlow().collectIn(viewLifecycleOwner) { event -> handleNavigation(event, binding) }

        // Collectors from here on are bound to viewLifecycleOwner, so they follow the view, which
        // can be recreated while the fragment and view model persist.
        getChatViewModel().profileItems.collectInLifecycle(viewLifecycleOwner) { items ->
            primaryAdapter.setItems(items)
        }

        // The placeholder is shown until the image loads, and the image is centre-cropped to the
        // avatar view.
        getChatViewModel().avatarUrl.collectInLifecycle(viewLifecycleOwner) { imageUrl ->
            Glide.with(requireContext())
                .load(imageUrl)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .centerCrop()
                .into(binding.avatarView)
        }

        // The menu offers adding the partner to favourites, or removing them once they are one.
        getChatViewModel().isFavoriteVisible.collectInLifecycle(viewLifecycleOwner) { visible ->
            onFavoriteVisibilityChanged(binding, visible)
        }
        getChatViewModel().isRemoveFavoriteVisible.collectInLifecycle(viewLifecycleOwner) { visible ->
            onRemoveFavoriteVisibilityChanged(binding, visible)
        }

        getChatViewModel().chatTitle.collectInLifecycle(viewLifecycleOwner) { title ->
            binding.topToolbar.title = title
        }

        getChatViewModel().sendIconRes.collectInLifecycle(viewLifecycleOwner) { iconResId ->
            binding.micButton.setImageResource(iconResId)
        }

        // The runnable is passed as the list commit callback, so it runs only after the new
        // messages are applied to the adapter.
        getChatViewModel().messages.collectInLifecycle(viewLifecycleOwner) { items ->
            secondaryAdapter.submitList(items, ReadMessagesRunnable(this@ChatFragment))
        }

        getChatViewModel().isSendEnabled.collectInLifecycle(viewLifecycleOwner) { enabled ->
            binding.micButton.isEnabled = enabled
        }

        getChatViewModel().isEmptyVisible.collectInLifecycle(viewLifecycleOwner) { visible ->
            binding.retryButton.isVisible = visible
        }

        // A blank message input shows the gift and image buttons; typing hides them.
        getChatViewModel().isMessageBlank.collectInLifecycle(viewLifecycleOwner) { visible ->
            binding.ibGift.isVisible = visible
        }

        getChatViewModel().isMessageBlank.collectInLifecycle(viewLifecycleOwner) { visible ->
            binding.emojiButton.isVisible = visible
        }

        getChatViewModel().isShowMoreVisible.collectInLifecycle(viewLifecycleOwner) { visible ->
            binding.bShowMore.isVisible = visible
        }

        getChatViewModel().isEmptyVisible.collectInLifecycle(viewLifecycleOwner) { visible ->
            binding.backButton.isVisible = visible
        }

        getChatViewModel().coinBalance.collectInLifecycle(viewLifecycleOwner) { balance ->
            binding.moneyView.balance = balance.coins
        }

        getChatViewModel().isErrorVisible.collectInLifecycle(viewLifecycleOwner) { visible ->
            binding.evError.isVisible = visible
        }

        getChatViewModel().isMessagesVisible.collectInLifecycle(viewLifecycleOwner) { visible ->
            binding.rvMessages.isVisible = visible
        }

        getChatViewModel().isAvatarVisible.collectInLifecycle(viewLifecycleOwner) { visible ->
            binding.stickerList.isVisible = visible
        }

        getChatViewModel().isIdle.collectInLifecycle(viewLifecycleOwner) { enabled ->
            binding.edMessage.isEnabled = enabled
        }

        getChatViewModel().isAvatarVisible.collectInLifecycle(viewLifecycleOwner) { visible ->
            binding.avatarView.isVisible = visible
        }

        getChatViewModel().isIdle.collectInLifecycle(viewLifecycleOwner) { visible ->
            binding.moneyView.isVisible = visible
        }

        getChatViewModel().isEmptyVisible.collectInLifecycle(viewLifecycleOwner) { visible ->
            binding.backButton.isVisible = visible
        }

        // The app bar expands when the empty state appears and collapses when it goes away.
        getChatViewModel().isEmptyVisible.collectInLifecycle(viewLifecycleOwner) { expanded ->
            binding.appBar.setExpanded(expanded)
        }

        getChatViewModel().isIdle.collectInLifecycle(viewLifecycleOwner) { visible ->
            binding.edMessage.isVisible = visible
        }

        getChatViewModel().isIdle.collectInLifecycle(viewLifecycleOwner) { visible ->
            binding.micButton.isVisible = visible
        }

        getChatViewModel().isAvatarVisible.collectInLifecycle(viewLifecycleOwner) { visible ->
            binding.topToolbar.isVisible = visible
        }

        val vm = getChatViewModel()
        // Restore the pending camera photo target after recreation
        if (savedInstanceState != null) {
            // API 33 and newer use the type-safe getParcelable; older versions fall back to the
            // deprecated untyped call.
            vm.imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("CAMERA_IMAGE_URI", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable("CAMERA_IMAGE_URI")
            }
        }
        // A pending recreation flag is converted into isViewRecreated and then cleared, so the
        // transfer happens once per pending flag.
        if (vm.isViewRecreationPending) {
            vm.isViewRecreated = true
            vm.isViewRecreationPending = false
        }
    }
}
