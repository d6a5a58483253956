/*
 * Backs the chats screen. It holds the screen state and turns UI events into an analytics name, a
 * state change or a one-shot navigation effect. It keeps the chat list current by combining
 * profiles, observed chats, the current user and the favorites flag. Construction calls refresh(),
 * which cancels any earlier pipeline and relaunches the combine in viewModelScope. dispatchEvent
 * gets navigation targets from chatNavigationManager and sends them on eventChannel, which the
 * screen reads through events. Favorite toggles and the filter flag feed back into the combined
 * flow, so the list is recomputed without a full reload.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

import androidx.lifecycle.viewModelScope
import chats.ChatsState
import chats.ImageManagerHolder
import com.google.android.gms.internal.play_billing.a_2
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.domain.GetProfilesUseCaseImpl
import com.vellazo.dating.chat.to.meet.chat.domain.SendMessageUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.SetFavoriteUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.UpdateChatsUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.Profile
import app.account2.ChatNavigator
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import specialoffer.SpecialOfferManager
import app.chat.provider.ChatNotificationHolder

class ChatsViewModel(
    private val getProfilesUseCase: GetProfilesUseCaseImpl,
    val chatNavigationManager: ChatNavigator,
    val setFavoriteUseCase: SetFavoriteUseCase,
    private val getChatsAsFlowUseCase: ChatNotificationHolder,
    val updateChatsUseCase: UpdateChatsUseCase,
    private val settingStore: AppPreferences,
    private val chatsAnalytics: ChatsAnalytics,
    private val specialOfferManager: SpecialOfferManager,
    val sendMessageUseCase: SendMessageUseCase,
    val chatsScreenCreator: ImageManagerHolder,
) : BaseViewModel() {

    /**
     * trySend never suspends; if the buffer is full the effect is dropped rather than blocking
     * dispatchEvent. receiveAsFlow hands each effect to only one collector.
     */
    val eventChannel = Channel<ChatEffect>(Channel.BUFFERED)
    /**
     * Handle to the collection started by refresh(). It is kept so that a new refresh cancels the
     * old collection instead of running two side by side.
     */
    private var refreshJob: Job? = null
    val events: Flow<ChatEffect> = eventChannel.receiveAsFlow()

    /**
     * The avatar is read once, from the current user at construction time. It is null if
     * observeCurrentUser() has no value then, and this initializer never updates it afterwards.
     */
    val uiState =
        MutableStateFlow(
            ChatsState(
                wantChatItems = emptyList(),
                chatItems = emptyList(),
                isError = false,
                isLoading = false,
                isEmptyStateVisible = false,
                isWantChatsVisible = false,
                isChatsVisible = false,
                isBannerVisible = false,
                chatCount = 0,
                avatar = settingStore.observeCurrentUser().value?.let {
                    chatsScreenCreator.imageManager.describeProfile(it.profile)
                }
            ),
        )

    val state: StateFlow<ChatsState> = uiState.asStateFlow()

    private val showOnlyFavorites = MutableStateFlow(false)
    val showOnlyFavoritesState = showOnlyFavorites.asStateFlow()

    /**
     * Latest profiles. Each emit here, for example from updateProfiles, makes the combine in
     * refresh() call applyChats again.
     */
    private val profiles = MutableStateFlow<List<Profile>>(emptyList())

    /**
     * This block must stay below the property initializers. refresh() reads refreshJob, profiles
     * and showOnlyFavoritesState, which would still be null if it ran earlier.
     */
    init {
        refresh()
    }

    suspend fun updateProfiles() {
        // A failed fetch becomes an empty list rather than an exception, so a caller's onError is
        // never reached from this step.
        profiles.emit(getProfilesUseCase.getProfiles().getOrElse { emptyList() })
    }

    /** The first load, unless one is already running or has failed. */
    fun onViewCreated() {
        val current = uiState.value
        if (!current.isLoading && !current.isError) launch { loadOnCreate() }
    }

    fun dispatchEvent(event: ChatsUiEvent) {
        // Analytics for the event, sent before it is handled
        val analytics = chatsAnalytics.analytics
        // This first pass only picks an analytics name. The second when below does the work, so an
        // event handled there has its name passed first.
        when (event) {
            is ChatsUiEvent.OnBannerClicked -> {
                a_2.o(analytics, "chats_Banner", null, null, 6)
            }

            is ChatsUiEvent.IdSelected -> {
                if (event.resId == R.id.search) {
                    a_2.o(analytics, "chats_Search", null, null, 6)
                }
            }

            is ChatsUiEvent.FlagChanged -> {
                // enabled = true gives "chats_ShowOnlyFavorits"; false gives "chats_ShowAll".
                a_2.o(
                    analytics,
                    if (event.enabled) "chats_ShowOnlyFavorits" else "chats_ShowAll",
                    null,
                    null,
                    6,
                )
            }

            is WantChatEvent -> {
                when (event) {
                    is WantChatEvent.WantChatAction -> {
                        a_2.o(analytics, "chats_WantChat", null, null, 6)
                    }
                }
            }

            is ProfileEvent -> {
                when (event) {
                    is ProfileEvent.ProfileOpened -> {
                        a_2.o(analytics, "chats_OpenChat", null, null, 6)
                    }

                    is ProfileEvent.ProfileSelected -> {
                        // The name follows the flag: false gives "chats_AddFavorits", true gives
                        // "chats_DeleteFavorits".
                        a_2.o(
                            analytics,
                            if (!event.flag) "chats_AddFavorits" else "chats_DeleteFavorits",
                            null,
                            null,
                            6,
                        )
                    }

                    is MatchEvent -> {
                        when (event) {
                            is MatchEvent.StartChatEvent -> {
                                a_2.o(analytics, "chats_Match_StartChat", null, null, 6)
                            }

                            is MatchEvent.SayHelloEvent -> {
                                a_2.o(analytics, "chats_Match_SayHello", null, null, 6)
                            }
                        }
                    }
                }
            }

            else -> Unit
        }

        when (event) {
            ChatsUiEvent.OnAvatarClicked -> {
                eventChannel.trySend(ChatEffect.NavigateToSettings(chatNavigationManager.toHome()))
            }

            ChatsUiEvent.OnBannerClicked -> {
                // With no offers, firstOrNull() yields null, and that null is passed to
                // toSpecialOffer.
                eventChannel.trySend(
                    ChatEffect.NavigateToChat(chatNavigationManager.toSpecialOffer(specialOfferManager.getOffers().firstOrNull()))
                )
            }

            is ChatsUiEvent.IdSelected -> {
                // Only the search id navigates; every other resId is ignored.
                if (event.resId == R.id.search) {
                    eventChannel.trySend(ChatEffect.NavigateToChat(chatNavigationManager.toBack()))
                }
            }

            is ChatsUiEvent.FlagChanged -> {
                // Changing the flag makes the combine in refresh() run again with the new filter,
                // without reloading data.
                showOnlyFavorites.value = event.enabled
            }

            ChatsUiEvent.OnRetryClicked -> {
                // Restarts the whole pipeline, including refreshData in onStart.
                refresh()
            }

            is WantChatEvent -> {
                when (event) {
                    is WantChatEvent.WantChatAction -> {
                        eventChannel
                            .trySend(
                                ChatEffect.NavigateToChat(
                                    chatNavigationManager.toProfile(event.publicId),
                                ),
                            )
                    }
                }
            }

            is ProfileEvent -> {
                when (event) {
                    is ProfileEvent.ProfileOpened -> {
                        eventChannel
                            .trySend(
                                ChatEffect.NavigateToChat(
                                    chatNavigationManager.toProfile(event.publicId),
                                ),
                            )
                    }

                    is ProfileEvent.ProfileSelected -> {
                        // Profiles are reloaded only after setFavorite finishes. If either step
                        // throws, onError restarts the pipeline through refresh().
                        launchSafe(
                            block = {
                                setFavorite(event)
                                updateProfiles()
                            },
                            onError = { refresh() },
                        )
                    }

                    is MatchEvent -> {
                        when (event) {
                            is MatchEvent.StartChatEvent -> {
                                eventChannel
                                    .trySend(
                                        ChatEffect.NavigateToChat(
                                            chatNavigationManager.toProfile(event.publicId),
                                        ),
                                    )
                            }

                            is MatchEvent.SayHelloEvent -> {
                                // On success nothing navigates; updateChatsUseCase runs after
                                // sayHello. On failure the user is sent to the profile instead,
                                // the same target as StartChatEvent.
                                launchSafe(
                                    block = {
                                        sayHello(event)
                                        updateChatsUseCase(Unit)
                                    },
                                    onError = {
                                        eventChannel
                                            .trySend(
                                                ChatEffect.NavigateToChat(
                                                    chatNavigationManager.toProfile(event.publicId),
                                                ),
                                            )
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun refresh() {
        refreshJob?.cancel()
        // combine emits only after each of the four sources has a value, then again whenever any
        // of them changes. launchIn collects and drops the results, so each emission matters only
        // through applyChats. Example: FlagChanged(true) sets showOnlyFavorites, and applyChats
        // then runs with true plus the latest profiles, chats and user.
        refreshJob = combine(
            profiles,
            getChatsAsFlowUseCase.observeChats(),
            settingStore.observeCurrentUser(),
            showOnlyFavoritesState,
        ) { profiles, chatDialog, currentUser, showOnlyFavorites ->
            applyChats(profiles, chatDialog, currentUser, showOnlyFavorites)
        }
            .onStart {
                // Runs before upstream collection: shows loading, then fills profiles and chats.
                refreshData()
            }.catch {
                // After catch the flow completes, so no further updates arrive until refresh()
                // runs again, for example from OnRetryClicked.
                onRefreshError(it)
            }.launchIn(viewModelScope)
    }
}
