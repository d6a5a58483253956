/*
 * Holds the live state of one chat screen as StateFlows and flags, and turns them into the flows
 * the screen observes. Loading runs from refreshChat to chatDataSource.updateChat and then
 * refreshChatState. refreshChatState reads the partner and the match, and showMessages publishes
 * the stored messages through refreshState. After construction, an observer in init republishes
 * the page whenever the stored messages change. Click handlers run their work through
 * launchSafely, each with its own error handler. Around the send handlers, flagState marks a send
 * in progress and turns away new ones. Screen changes go out through the events channel.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import ads.AdReactionMediator
import android.net.Uri
import android.os.Bundle
import app.account2.ChatNavigator
import app.chat.provider.FileUseCase
import app.chat.provider.ProfileChangesUseCase
import app.chat.provider.ProfileUseCase
import app.chat.usecase.ChatRepositoryHolder
import app.chat.usecase.SendVideoUseCase
import app.chat.viewmodel.ChatErrorHandler
import app.chat.viewmodel.ChatPhotoAction
import app.chat.viewmodel.PurchaseErrorHandler
import app.chat.viewmodel.InitErrorHandler
import app.chat.viewmodel.MessagePager
import app.core.CompositeTraceFilter
import app.di8.OfferActions
import app.di8.ProfileRepositoryHelper
import app.logging.ErrorReporter
import app.navigation6.AppNavigator
import app.profile4.ProfileTextProvider
import app.session3.StateStore
import app.state3.StateHolder
import billing2.BillingRepository
import billing3.BillingFacade
import com.google.android.gms.internal.play_billing.o
import com.valrovio.chat.to.flirt.R
import androidx.navigation.ActionOnlyNavDirections
import com.vellazo.dating.chat.to.meet.chat.domain.SendMessageUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.SendPhotoMessageUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.SetFavoriteUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.UnlockPhotoProfileUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.usecase.IsMatchUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.usecase.RetryMessageUseCase
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import com.vellazo.dating.chat.to.meet.entity.GiftType
import com.vellazo.dating.chat.to.meet.entity.MessageType
import com.vellazo.dating.chat.to.meet.entity.SelectAddImageResultAction
import app.model.ChatMessage
import app.model.UserProfile
import chat.data.ChatDataSource
import chatscreen.EmptyState
import chatprofile.ChatProfileItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import mapping.UriMapper
import navigation4.ProviderRequest
import shop.coins.CoinPackageIdResolver
import uistate.GetMoneyInfoUseCase

/**
 * One chat with the partner [userId]. The constructor order is the one ChatViewModelFactory2 passes.
 * The work itself sits in the pieces beside this file (On*Clicked, ChatViewModel* extensions,
 * the Map/IsBlank/SendIcon flows); this class holds their state and wires them.
 */
class ChatViewModel(
    val userId: String,
    val profileChangesUseCase: ProfileChangesUseCase,
    val profileUseCase: ProfileUseCase,
    val profileTextProvider: ProfileTextProvider,
    val sendMessageUseCase: SendMessageUseCase,
    val navigator: ChatNavigator,
    val sendPhotoMessageUseCase: SendPhotoMessageUseCase,
    val preferences: AppPreferences,
    val selectImageUseCase: FileUseCase,
    val setFavoriteUseCase: SetFavoriteUseCase,
    val moneyManager: CompositeTraceFilter,
    val analytics: ErrorReporter,
    val profileRepositoryHelper: ProfileRepositoryHelper,
    val unlockPhotoProfileUseCase: UnlockPhotoProfileUseCase,
    val retryMessageUseCase: RetryMessageUseCase,
    val isMatchUseCase: IsMatchUseCase,
    val sendVideoUseCase: SendVideoUseCase,
    val specialOfferManager: OfferActions,
    val chatDataSource: ChatDataSource,
    val configHolder: StateHolder,
    val getMoneyInfoUseCase: GetMoneyInfoUseCase,
    val confirmEmailStore: StateStore,
    val chatStateMapper: MessagePager,
    val chatRepositoryHolder: ChatRepositoryHolder,
    val appNavigator: AppNavigator,
    val watchVideoDialogScreenProvider: UriMapper<ProviderRequest>,
    val adReactionMediator: AdReactionMediator,
    val billingRepository: BillingRepository,
    val billingFacade: BillingFacade,
    val coinPrices: CoinPackageIdResolver,
) : BaseViewModel() {

    /** Navigation and one-shot screen events (HandleChatNavigation runs them on the fragment). */
    val events = Channel<ChatNavigationEvent>(Channel.BUFFERED)

    /** The limit reached on "show more": the fragment shows the limit offer. */
    val messageLimitEvents = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /**
     * Starts as Loading. refreshChat sets it back to Loading, and refreshChatState sets it to Idle
     * once the messages are published. isIdle, isErrorVisible and isEmptyVisible all read it.
     */
    val mutableState = MutableStateFlow<ChatState>(ChatState.Loading)
    /** True while a send is running (the ChatFlag* actions set it around each send, as a field). */
    @JvmField
    val flagState = MutableStateFlow(false)
    /** True while older messages load. */
    @JvmField
    val flagEvents = MutableStateFlow(false)
    /**
     * Stays null until loadMoreMessages sets it. While it is null, showMessages uses the
     * configured chatMessageLimitThreshold as the page size, or 0 when that is unset.
     */
    val requestedPageSize = MutableStateFlow<Int?>(null)

    /**
     * Stays null until the partner has been loaded. Until then, the observer started in init
     * ignores changes to the stored messages.
     */
    val profileFlow = MutableStateFlow<UserProfile?>(null)
    /**
     * The list shown on screen. loadMoreMessages reads its size, and the empty state, the
     * new-message count and the scroll button are derived from it.
     */
    val messages = MutableStateFlow<List<MessageListItem>>(emptyList())
    val hasMoreFlow = MutableStateFlow(false)
    /**
     * The match flag. When stored messages change, init passes its current value as a successful
     * Result.
     */
    val resultFlow = MutableStateFlow(false)
    /**
     * With replay 1, a collector that subscribes later still receives the most recent empty state.
     */
    val emptyStateFlow = MutableSharedFlow<EmptyState>(replay = 1)
    /**
     * The text typed in the input, or null. onSendClicked trims it before deciding whether to
     * send.
     */
    val messageInput = MutableStateFlow<String?>(null)
    val isAtBottom = MutableStateFlow(true)
    /**
     * Starts at -1. newMessageCount and the scroll-to-bottom button combine it with messages.
     */
    val lastVisiblePosition = MutableStateFlow(-1)
    val maxReadPosition = MutableStateFlow(-1)

    var userScrolled = false
    var balanceChecked = false
    var hasSentMessage = false
    var scrollToLastOnLoad = true
    var isKeyboardOpen = false
    var isViewRecreationPending = false
    var isViewRecreated = false
    var videoUnlockPending = false
    var pendingMessageId: String? = null
    var pendingMessageText: String? = null
    var pendingProductId: String? = null
    var pendingVideoId: String? = null
    /**
     * The target for a camera photo. onCameraResult sends whatever this holds once a capture
     * succeeds.
     */
    var imageUri: Uri? = null
    var readMessagesJob: Job? = null
    /**
     * Holds product ids as keys with Unit values, so it is used only to record whether an id is
     * present.
     */
    val pendingPurchases = mutableMapOf<String, Unit>()

    // Screen state, each from its piece
    val chatTitle: Flow<String?> = ChatViewModelMap2(profileFlow)
    val onlineIconRes: Flow<Int> = ChatViewModelMap3(profileFlow)
    val isAvatarVisible: Flow<Boolean> = ChatViewModelMap4(profileFlow)
    val isFavoriteVisible: Flow<Boolean> = ChatViewModelMap5(profileFlow)
    val isRemoveFavoriteVisible: Flow<Boolean> = ChatViewModelMap6(profileFlow)
    val myUserId: Flow<String?> = ChatViewModelMap7(preferences.observeCurrentUser())
    val avatarUrl: Flow<String?> = SpecialInlinedMap1(profileFlow, this)
    /**
     * Derived from flagState, so the menu follows whether a send is running.
     */
    val isMenuEnabled: Flow<Boolean> = SpecialInlinedMap10(flagState)
    val coinBalance = SpecialInlinedMap11(getMoneyInfoUseCase())
    val isIdle: Flow<Boolean> = SpecialInlinedMap12(mutableState)
    val isMessageBlank: Flow<Boolean> = ChatViewModelIsBlankFlow(messageInput)
    val sendIconRes: Flow<Int> = ChatViewModelSendIconFlow(messageInput)
    /**
     * flatMapLatest cancels the inner flow each time flagState changes, so only the latest sending
     * value drives the button.
     */
    val isSendEnabled: Flow<Boolean> = flagState.flatMapLatest { sending ->
        flow { flatMapLatestSendButtonEnabled(this, sending) }
    }
    val isShowMoreVisible: Flow<Boolean> = hasMoreFlow
    val isErrorVisible: Flow<Boolean> = mutableState.map { isErrorVisible(it) }
    val isMessagesVisible: Flow<Boolean> = flagEvents.map { isContentVisible(it) }
    /**
     * All three sources are StateFlows, so this emits as soon as it is collected, and again on
     * each change to any of them.
     */
    val isEmptyVisible: Flow<Boolean> = combine(mutableState, messages, resultFlow) { state, items, match ->
        isEmptyVisible(state, items, match)
    }
    val newMessageCount: Flow<Int> = combine(messages, lastVisiblePosition) { items, last ->
        newMessageCount(items, last)
    }
    /**
     * canScrollToBottom decides from the list and the last visible position, and the result then
     * sets the button's visibility.
     */
    val isScrollToBottomButtonVisible: Flow<Boolean> = combine(messages, lastVisiblePosition) { items, last ->
        isScrollToBottomButtonVisible(canScrollToBottom(items, last))
    }
    /** The partner's profile panel (header, videos, photos) for the current user and this session's unlocks. */
    val profileItems: Flow<List<ChatProfileItem>> = combine(preferences.observeCurrentUser(), profileFlow, profileChangesUseCase(Unit)) { user, profile, changes ->
        profileItems(user, profile, changes)
    }

    /**
     * Loading starts as soon as the view model is created, without waiting for a call from the
     * fragment.
     */
    init {
        refreshChat()
        // A resend, delete or read (or a message loaded elsewhere) changes the stored messages:
        // the page is rebuilt from them once the partner is loaded.
        chatDataSource.observeMessages(userId).onEach { stored ->
            profileFlow.value?.let { showMessages(stored, it, Result.success(resultFlow.value)) }
        }.launchIn(this)
    }

    /** The send button's state for [input] while a send is (not) running. */
    fun sendButtonEnabledMap(input: Flow<String?>, isSendDisabled: Boolean): Flow<Boolean> =
        SendButtonEnabledFlow(input, isSendDisabled)

    /**
     * Loads the partner, the match and the stored messages, then publishes them through
     * refreshState. With the chat message limit set, the first page is that many messages; the
     * coin balance decides whether an unpaid message offers a resend or the shop.
     */
    suspend fun refreshChatState() {
        // first takes the first value the flow emits and then cancels it. The partner is read
        // before the match, and both are read before the messages. If the value is not a
        // UserProfile, the cast throws.
        val profile = flow<Any?> { refreshProfile(this) }.first() as UserProfile
        @Suppress("UNCHECKED_CAST")
        val match = flow<Any?> { refreshMatch(this) }.first() as Result<Boolean>
        // Reads the stored messages once, as they are at this moment, rather than following later
        // changes.
        showMessages(chatDataSource.observeMessages(userId).first(), profile, match)
        // Idle is set only after the page is published, so anything that reacts to Idle sees the
        // new messages.
        mutableState.value = ChatState.Idle
        onMessages(messages.value)
    }

    /** Publishes the stored messages with the loaded partner and match. */
    private suspend fun showMessages(chatMessages: List<ChatMessage>, profile: UserProfile, match: Result<Boolean>) {
        // The config is read once per publish, so the page size and the config given to
        // refreshState come from the same snapshot.
        val config = configHolder.stateFlow.value
        // The page size prefers the size requested by loadMoreMessages over the configured
        // threshold. For example, a request of 30 wins over a threshold of 10, and with neither
        // set the size is 0.
        refreshState(
            chatMessages,
            profile,
            match,
            config,
            requestedPageSize.value ?: config.chatMessageLimitThreshold ?: 0,
            preferences.observeCurrentUser().value?.profile?.userId.orEmpty(),
            getMoneyInfoUseCase().first().balance,
        )
    }

    /** Loads the chat's messages from the server (the newest page first, then each older one), then the screen. */
    fun refreshChat() {
        // Loading is set right away, before the coroutine starts, so the screen switches state at
        // once.
        mutableState.value = ChatState.Loading
        launchSafely(this, null, {
            // getOrThrow turns a failed update into an exception. ChatErrorHandler then receives
            // it, and refreshChatState is skipped.
            chatDataSource.updateChat(userId).getOrThrow()
            refreshChatState()
        }, ChatErrorHandler(this, 1), null)
    }

    /** Shows another page of older messages (after the message limit's interstitial). */
    fun loadMoreMessages() {
        // Grows the page by one threshold from the current size. For example, 25 shown and a
        // threshold of 10 gives 35. With no threshold set, the size stays 25, so the reload shows
        // the same number of messages.
        requestedPageSize.value = messages.value.size + (configHolder.stateFlow.value.chatMessageLimitThreshold ?: 0)
        refreshChat()
    }

    suspend fun sendMessage(text: String) {
        // If the use case throws, the lines after it do not run. hasSentMessage stays as it was,
        // and the state is not refreshed.
        sendMessageUseCase(
            SendMessageUseCase.Param(userId, text, MessageType.TEXT, null),
        )
        hasSentMessage = true
        refreshChatState()
    }

    suspend fun sendGift(gift: GiftType) = OnGiftResult(this, gift)()

    suspend fun sendHello() = OnSayHelloClicked(this)()

    suspend fun openProfile() = OnAvatarClicked(this)()

    suspend fun showInsufficientBalance(query: String?, error: com.vellazo.dating.chat.to.meet.chat.chat.common.model.ChatError.InsufficientBalance) =
        insufficientBalance(query, error)

    suspend fun markMessagesAsRead() = readMessages()

    fun onVideoSelected(videoId: String?) {
        if (videoId == null) return
        // A null video id does nothing. Otherwise the unlock runs with InitErrorHandler handling
        // failures.
        launchSafely(this, null, { unlockVideos(userId, videoId) }, { InitErrorHandler(1)(it) }, null)
    }

    fun sendTestCommand(command: String) {
        // Sends the command text as an ordinary message, through sendMessage, with no check or
        // setting of flagState.
        launchSafely(this, null, { sendMessage(command) }, SendMessageErrorHandler(this), null)
    }

    /** Adapter item clicks. */
    fun dispatchEvent(item: ChatItem) = MessageAdapterEventHandler(this)(item)

    fun onAddCoinClicked() = OpenShopFunction(this)()

    fun onSpecialOfferClicked() = ClaimSpecialOfferFunction(this)()

    /** Logs chat_SendGift and opens the gifts screen through the navigation events. */
    fun onGiftClicked() {
        analytics.o("chat_SendGift")
        // trySend does not suspend, so it works from this non-suspending click handler. Its result
        // is not checked.
        events.trySend(ChatNavigationEvent.NavigateToPurchase(ActionOnlyNavDirections(R.id.toGiftsFragment)))
    }

    fun onAvatarClicked() {
        launchSafely(this, null, { OnAvatarClicked(this@ChatViewModel)() }, SendMessageErrorHandler(this), null)
    }

    fun onBackClicked() {
        launchSafely(this, null, { OnNavigationClicked(this@ChatViewModel)() }, SendMessageErrorHandler(this), null)
    }

    fun onShowMoreClicked() {
        launchSafely(this, null, { OnShowMoreClicked(this@ChatViewModel)() }, SendMessageErrorHandler(this), null)
    }

    fun onSayHelloClicked() {
        // Returns while a send is running. flagState is set by the lambda passed before the block
        // and cleared by the one passed after it.
        if (flagState.value) return
        launchSafely(this, { flagState.value = true }, { sendHello() }, SendMessageErrorHandler(this), { flagState.value = false })
    }

    fun onSendClicked() {
        val text = messageInput.value?.trim()
        // Text that is null, empty, or only whitespace (for example "  ", which trims to "") is
        // not sent. Nothing is sent while another send is running either.
        if (text.isNullOrEmpty() || flagState.value) return
        launchSafely(this, { flagState.value = true }, {
            sendMessage(text)
            // CloseScreen is sent only after sendMessage returns. A failed send skips it and goes
            // to SendMessageErrorHandler.
            events.send(ChatNavigationEvent.CloseScreen)
        }, SendMessageErrorHandler(this), { flagState.value = false })
    }

    /** The add-image sheet (the fragment shows it on RefreshChat). */
    fun onAddImageClicked() {
        events.trySend(ChatNavigationEvent.RefreshChat)
    }

    /** Camera: a new photo target, opened by the fragment's TakePicture; gallery: the picker. */
    fun onAddImageResult(action: SelectAddImageResultAction) {
        when (action) {
            // The when covers both values of the enum. The camera path runs OnAddImageResult in a
            // coroutine, while the gallery path calls ChatPhotoAction directly.
            SelectAddImageResultAction.CAMERA ->
                launchSafely(this, null, { OnAddImageResult(this@ChatViewModel)() }, SendMessageErrorHandler(this), null)
            SelectAddImageResultAction.GALLERY -> ChatPhotoAction(this, 1).invoke()
        }
    }

    /** The gallery picker (the fragment launches GetContent on DismissDialog). */
    fun openPhoto() {
        events.trySend(ChatNavigationEvent.DismissDialog())
    }

    fun onMenuItemClicked(itemId: Int) {
        when (itemId) {
            // Both menu ids lead to the same setFavorite call. The id only selects which event
            // name is passed to analytics.
            R.id.add_to_favorite, R.id.remove_from_favorite -> {
                analytics.o(if (itemId == R.id.add_to_favorite) "chat_SettingsAddFavorits" else "chat_SettingsDeleteFavorits")
                launchSafely(this, null, { setFavorite() }, PurchaseErrorHandler(this, 1), null)
            }
            R.id.refresh -> {
                analytics.o("chat_SettingsRefresh")
                refreshChat()
            }
            R.id.complain -> {
                analytics.o("chat_SettingsAbuse")
                // The complaint screen is opened with the navigator's settings-section directions,
                // sent as a NavigateToPurchase event.
                events.trySend(ChatNavigationEvent.NavigateToPurchase(navigator.toSettingsSection(userId)))
            }
            R.id.more -> analytics.o("chat_Settings")
            // Each test item sends a fixed command text as a message to this partner. Menu ids not
            // listed here do nothing.
            R.id.test_command_message -> sendTestCommand("testcommand.message")
            R.id.test_command_photo -> sendTestCommand("testcommand.photo")
            R.id.test_command_like -> sendTestCommand("testcommand.like")
            R.id.test_command_visit -> sendTestCommand("testcommand.visit")
        }
    }

    fun onRetryClicked() = refreshChat()

    fun onGiftResult(result: Bundle) {
        // A bundle without a GiftType under KEY_GIFT_TYPE is ignored.
        @Suppress("DEPRECATION")
        val gift = result.getParcelable<GiftType>("KEY_GIFT_TYPE") ?: return
        // A gift result that arrives while a send is running is dropped, not queued.
        if (flagState.value) return
        launchSafely(this, { flagState.value = true }, { sendGift(gift) }, GiftErrorHandler(this), { flagState.value = false })
    }

    fun onGalleryResult(uri: Uri?) {
        // A null uri, such as when the picker returns nothing, is ignored.
        uri ?: return
        launchSafely(this, { flagState.value = true }, {
            // The photo is sent first, and the screen state is refreshed only after that succeeds.
            // Failures go to ChatActionHandler.
            sendPhotoMessageUseCase(SendPhotoMessageUseCase.Param(userId, uri))
            refreshChatState()
        }, ChatActionHandler(this, 1), { flagState.value = false })
    }

    fun onCameraResult(success: Boolean) {
        // A failed or cancelled capture does nothing. On success, the stored imageUri is passed
        // on, and if it is null, onGalleryResult returns at once.
        if (success) onGalleryResult(imageUri)
    }
}
