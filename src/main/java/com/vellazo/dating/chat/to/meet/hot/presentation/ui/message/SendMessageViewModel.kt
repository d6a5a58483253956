/*
 * Drives a screen for sending a first text message to the profile identified by publicId. On
 * creation it loads that profile into profileState and pre-fills messageText with a randomly
 * picked start message. The photo, description and online-icon flows are all derived from
 * profileState. The load and the send share isLoading, so the send button stays disabled while
 * either one runs. After a successful send, a one-shot navigation action goes into eventChannel
 * for the UI to collect.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.ui.message

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.logging.ErrorReporter
import app.model.UserProfile
import app.navigation2.ChatNavigator
import app.profile4.ProfileTextProvider
import com.valrovio.chat.to.flirt.R
import com.google.android.gms.internal.play_billing.o
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.BaseStartMessageType
import com.vellazo.dating.chat.to.meet.hot.domain.usecase.SendTextMessageUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import usecase.GetProfileUseCase
import com.vellazo.dating.chat.to.meet.core.base.launchSafely

class SendMessageViewModel(
    private val publicId: String,
    context: Context,
    imageManager: ProfileTextProvider,
    private val analytics: ErrorReporter,
    private val getProfileUseCase: GetProfileUseCase,
    private val sendTextMessageUseCase: SendTextMessageUseCase,
    private val hotNavigationManager: ChatNavigator,
) : BaseViewModel() {

    /**
     * A buffered channel read as a flow, so each action reaches one collector once, and trySend
     * does not suspend while the buffer has room.
     */
    private val eventChannel = Channel<MessageAction>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    private val profileState: MutableStateFlow<UserProfile?> = MutableStateFlow(null)
    val messageText: MutableStateFlow<String?> = MutableStateFlow(null)

    private val isLoading = MutableStateFlow(false)

    /**
     * Re-subscribes to messageText whenever isLoading changes; e.g. loading false with "Hi" gives
     * true, while "" or null gives false.
     */
    val isSendButtonEnabled: Flow<Boolean> = isLoading.flatMapLatest { isLoading ->
        messageText.mapLatest { message ->
            isLoading.not() && message.isNullOrEmpty().not()
        }
    }

    /**
     * Emits null until a profile is loaded, then the value that imageManager builds from the
     * profile's userId and photoId.
     */
    val photoUrl: Flow<String?> = profileState.mapLatest { profile ->
        profile?.let {
            imageManager.combine(it.profileInfo.userId, it.profileInfo.photoId)
        }
    }

    /**
     * Null profiles are filtered out, so nothing is emitted before loading; e.g. userName "Sam"
     * with age 25 gives "Sam, 25".
     */
    val profileDescription = profileState.mapNotNull { profile ->
        profile?.let {
            "%s, %d".format(it.profileInfo.userName, it.profileInfo.age)
        }
    }

    /**
     * An offline user makes let return null, which the elvis turns into 0, and a null profile also
     * gives 0, so this flow emits 0 even before loading.
     */
    val onlineIconRes: Flow<Int> = profileState.mapNotNull { profile ->
        profile?.profileInfo?.isOnline?.let { isOnline ->
            if (isOnline) {
                R.drawable.ic_online_8
            } else {
                null
            }
        } ?: 0
    }

    init {
        // Loading starts first, but messageText is still set synchronously before init ends.
        refresh()

        // A new enum constant is picked each time the view model is created.
        val randomText = BaseStartMessageType.values().random()
        messageText.value = context.getString(randomText.textResId)

        analytics.o("brivofen_WriteMessage")
    }

    private fun refresh() {
        // onStart, block, onError, onComplete
        launchSafely(
            this,
            { isLoading.value = true },
            {
                // A null result stores null, so the profile-derived flows fall back to their empty
                // cases.
                profileState.value = getProfileUseCase(
                    GetProfileUseCase.Param(
                        publicId = publicId,
                    ),
                ) as UserProfile?
            },
            { isLoading.value = false },
            { isLoading.value = false },
        )
    }

    fun onSendClicked() {
        // Only null text stops the send here; an empty string is blocked only through
        // isSendButtonEnabled.
        val message = messageText.value ?: return
        // onStart, block, onError, onComplete
        launchSafely(
            this,
            { isLoading.value = true },
            {
                analytics.o("brivofen_WriteMessageSayHello")
                sendTextMessageUseCase(
                    SendTextMessageUseCase.Param(
                        userId = publicId,
                        text = message,
                    ),
                )
                // Runs only if sendTextMessageUseCase returns without throwing, because it follows
                // that call in the same block.
                eventChannel.trySend(
                    MessageAction.ShowScreenAndClose(
                        navDirections = hotNavigationManager.userDetailsDirections(publicId),
                    ),
                )
            },
            { isLoading.value = false },
            { isLoading.value = false },
        )
    }

    class ViewModelFactory(
        private val publicId: String,
        private val context: Context,
        private val imageManager: ProfileTextProvider,
        private val analytics: ErrorReporter,
        private val getProfileUseCase: GetProfileUseCase,
        private val sendTextMessageUseCase: SendTextMessageUseCase,
        private val hotNavigationManager: ChatNavigator,
    ) : ViewModelProvider.Factory {

        interface AssistedFactory {
            fun create(publicId: String): ViewModelFactory
        }

        /**
         * Ignores modelClass and casts without a check, so this factory is only valid for this
         * view model.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SendMessageViewModel(
            publicId = publicId,
            context = context,
            imageManager = imageManager,
            analytics = analytics,
            getProfileUseCase = getProfileUseCase,
            sendTextMessageUseCase = sendTextMessageUseCase,
            hotNavigationManager = hotNavigationManager,
        ) as T
    }
}
