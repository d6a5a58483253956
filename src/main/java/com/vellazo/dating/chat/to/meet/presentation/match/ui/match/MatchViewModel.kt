/*
 * Loads the profile for publicId into a MatchStateUi flow and turns screen events into one-shot
 * navigation effects. Each call to refresh, made in init and on retry, cancels the previous
 * collection, resets to loading, feeds each profile into updateState, and switches to error on any
 * failure. Navigation goes out through a buffered channel exposed as effectFlow, separate from
 * state.
 */
package com.vellazo.dating.chat.to.meet.presentation.match.ui.match

import androidx.lifecycle.viewModelScope

import navigation4.ProfileArgs

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.domain.profile.usecase.GetProfileUseCaseImpl

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

import mapping.UriMapper
import app.match.ui.ImageManagerHolder
import app.match.ui.MatchListener
import app.match.ui.MatchStateUi

class MatchViewModel(
    internal val publicId: String,
    internal val getProfileUseCase: GetProfileUseCaseImpl,
    private val chatScreenProvider: UriMapper<ProfileArgs>,
    private val matchAnalytics: MatchListener,
    internal val matchScreenCreator: ImageManagerHolder
) : BaseViewModel() {

    /**
     * A buffered channel keeps effects sent before the UI starts collecting. With receiveAsFlow,
     * each effect goes to one collector only once.
     */
    private val effectsChannel = Channel<MatchNavigation>(capacity = Channel.BUFFERED)
    val effectFlow: Flow<MatchNavigation> = effectsChannel.receiveAsFlow()
    /**
     * Starts in loading so the first frame shows TopBar.
     */
    internal val _state = MutableStateFlow(
        MatchStateUi(photoUrl = null, isLoading = true, isError = false)
    )
    val state = _state.asStateFlow()
    private var collectJob: Job? = null

    init {
        refresh()
    }

    /**
     * Analytics runs for every event before it is handled, including events that fall through to
     * the no-op branch.
     */
    fun onEvent(event: MatchEvent) {
        matchAnalytics.onMatchClicked(event)
        when (event) {
            MatchEvent.OnCloseClicked -> {
                // trySend does not suspend. If the buffer is full, the effect is dropped.
                effectsChannel.trySend(MatchNavigation.Close)
            }
            MatchEvent.OnWriteMessageClicked -> {

                // The chat destination is built from this screen's publicId only.
                val destination = chatScreenProvider.toUri(
                    ProfileArgs(publicId = publicId)
                )

               effectsChannel.trySend(MatchNavigation.ReplaceFullScreen(destination))
            }
            MatchEvent.OnRetryClicked -> refresh()
            else -> Unit
        }
    }

    /**
     * Must stay the only writer of collectJob, so at most one collection updates the state at a
     * time.
     */
    private fun refresh() {
        // Cancels the previous collection so an older load cannot overwrite the state after a
        // retry.
        collectJob?.cancel()
        collectJob =
            collectProfile()
                .onEach {
                    // No profile throws here and reaches catch below.
                    updateState(checkNotNull(it))
                }
                .onStart {
                    // Runs at the start of each collection and clears the old photoUrl, so a retry
                    // shows the loading layout again.
                    _state.value = MatchStateUi(
                        photoUrl = null,
                        isError = false,
                        isLoading = true
                    )
                }
                .catch {
                    // Keeps the previous photoUrl and sets isError, which makes MatchScreen show
                    // ErrorContent.
                    _state.update { previousState ->
                        previousState.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                }
                .launchIn(viewModelScope)
    }
}
