package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

import androidx.lifecycle.viewModelScope
import chats.ChatsState
import chats.ImageManagerHolder
import com.google.android.gms.internal.play_billing.a_2
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.domain.GetProfilesUseCaseImpl
import com.vellazo.dating.chat.to.meet.chat.domain.SendMessageUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.SetFavoriteUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.TransformingFlow
import com.vellazo.dating.chat.to.meet.chat.domain.UpdateChatsUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.Profile
import di.ChatNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import specialoffer.SpecialOfferManager
import app.chat.provider.ChatNotificationHolder

internal class ChatsViewModel(
    private val getProfilesUseCase: GetProfilesUseCaseImpl,
    private val chatNavigationManager: ChatNavigator,
    private val setFavoriteUseCase: SetFavoriteUseCase,
    private val getChatsAsFlowUseCase: ChatNotificationHolder,
    private val updateChatsUseCase: UpdateChatsUseCase,
    private val settingStore: AppPreferences,
    private val chatsAnalytics: ChatsAnalytics,
    private val specialOfferManager: SpecialOfferManager,
    private val sendMessageUseCase: SendMessageUseCase,
    private val chatsScreenCreator: ImageManagerHolder,
) : BaseViewModel() {

    /**
     * trySend never suspends; if the buffer is full the effect is dropped rather than blocking
     * onEvent. receiveAsFlow hands each effect to only one collector.
     */
    private val eventChannel = Channel<ChatEffect>(Channel.BUFFERED)
    private var refreshJob: Job? = null
    val events: Flow<ChatEffect> = eventChannel.receiveAsFlow()

    /**
     * Must be declared above init: refresh() in init reads this, profiles and
     * showOnlyFavoritesState, which would still be null if declared after it.
     */
    private val uiState =
        MutableStateFlow(
            ChatsState(
                profiles = emptyList(),
                chats = emptyList(),
                isLoading = false,
                isFirstLoading = true,
                isError = false,
                isSpecialOffer = false,
                isSpecialOfferExpired = false,
                showOtherChats = false,
                offers = 0,
                avatar = settingStore.observeCurrentUser().value?.let {
                    chatsScreenCreator.imageManager.getAvatarUrl(it.profile)
                }
            ),
        )

    val state: StateFlow<ChatsState> = uiState.asStateFlow()

    private val showOnlyFavorites = MutableStateFlow(false)
    private val showOnlyFavoritesState = showOnlyFavorites.asStateFlow()

    private val profiles = MutableStateFlow<List<Profile>>(emptyList())

    /**
     * The observation starts with construction, so the screen loads without waiting for an event.
     */
    init {
        refresh()
    }

    private suspend fun updateProfiles() {
        // A failed profile fetch becomes an empty list, so it never reaches the catch in
        // refresh().
        profiles.emit(getProfilesUseCase.getProfiles().getOrElse { emptyList() })
    }

    fun onEvent(event: ChatsUiEvent) {
        // Analytics for the event, sent before it is handled
        val analytics = chatsAnalytics.analytics
        when (event) {
            is ChatsUiEvent.BannerClicked -> {
                a_2.o(analytics, "chats_Banner", null, null, 6)
            }

            is ChatsUiEvent.IdSelected -> {
                if (event.resId == R.id.search) {
                    a_2.o(analytics, "chats_Search", null, null, 6)
                }
            }

            is ChatsUiEvent.FlagChanged -> {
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

        // Second pass over the same event performs the action, after its analytics above.
        when (event) {
            ChatsUiEvent.AvatarClicked -> {
                eventChannel.trySend(ChatEffect.NavigateToSettings(chatNavigationManager.toHome()))
                specialOfferManager.refreshOffer()
            }

            ChatsUiEvent.BannerClicked -> {
                eventChannel
                    .trySend(ChatEffect.NavigateToChat(chatNavigationManager.toSpecialOffer(null)))
            }

            is ChatsUiEvent.IdSelected -> {
                // Any other resId is ignored.
                if (event.resId == R.id.search) {
                    eventChannel.trySend(ChatEffect.NavigateToChat(chatNavigationManager.toBack()))
                }
            }

            is ChatsUiEvent.FlagChanged -> {
                // combine re-emits with the new filter without reloading profiles.
                showOnlyFavorites.value = event.enabled
            }

            ChatsUiEvent.RetryClicked -> {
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
                        // event.flag is the current favorite state, so the new state is its
                        // negation, matching the Add/Delete analytics names above.
                        launchCatching(
                            block = {
                                setFavoriteUseCase.setFavorite(event.publicId, !event.flag)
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
                                launchCatching(
                                    block = {
                                        sendMessageUseCase.sendHello(event.publicId)
                                        updateChatsUseCase.updateChats()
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
        // Only one collector may write uiState; the previous one is cancelled before a new one
        // starts.
        refreshJob?.cancel()
        // combine emits only once every source has a value; profiles and showOnlyFavoritesState
        // always have one from their initial state.
        refreshJob = combine(
            profiles,
            TransformingFlow(
                getChatsAsFlowUseCase.chatsRepository.observeChats(false),
                getChatsAsFlowUseCase,
                0,
            ),
            settingStore.observeCurrentUser(),
            showOnlyFavoritesState,
        ) { profiles, chats, currentUser, showOnlyFavorites ->
            val filteredProfiles = if (showOnlyFavorites) {
                // Filtering here keeps the full list in profiles, so switching back to all needs
                // no fetch.
                profiles.filter { it.isFavorite }
            } else {
                profiles
            }

            // Sum of all offer amounts, e.g. amounts 2 and 3 give 5; no user or no offers gives 0.
            val totalOffers = currentUser?.offers?.sumOf { it.amount } ?: 0

            uiState.update {
                it.copy(
                    profiles = filteredProfiles,
                    chats = chats,
                    isLoading = false,
                    isError = false,
                    showOtherChats = true,
                    isFirstLoading = false,
                    isSpecialOffer = specialOfferManager.isSpecialOffer,
                    isSpecialOfferExpired = specialOfferManager.isOfferExpired,
                    offers = totalOffers,
                    avatar = currentUser?.profile?.let {
                        chatsScreenCreator.imageManager.getAvatarUrl(
                            it
                        )
                    }
                )
            }
        }
            .onStart {
                // Runs before upstream collection, so profiles is filled before combine first
                // reads it.
                uiState.update { it.copy(isLoading = true, isError = false) }
                updateProfiles()
            }.catch {
                uiState.update { it.copy(isLoading = false, isError = true) }
            }.launchIn(viewModelScope)
    }
}
