/*
 * Drives a chat search screen: each new query value restarts searchChat with the use case, and the
 * screen reads read-only StateFlows derived from query, state and resultFlow. Clicks become
 * SearchChatEffect values sent through effects, so the screen performs navigation and dismissal
 * itself.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import app.account2.ChatNavigator
import app.chat.provider.ChatUseCase
import app.model.ChatMessageUserData
import app.search5.SearchItem
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Searches the cached chats by name as the query changes; a result opens that chat.
 */
class SearchChatViewModel(
    private val searchUseCase: ChatUseCase,
    private val navigator: ChatNavigator,
) : BaseViewModel() {

    /**
     * Screen phase; the three visibility flags below are each derived from it.
     */
    enum class State { INTRO, EMPTY, DATA }

    /**
     * The initial null is collected too, so searchChat first runs with null as soon as the view
     * model is created.
     */
    val query = MutableStateFlow<String?>(null)
    val state = MutableStateFlow(State.INTRO)
    val resultFlow = MutableStateFlow<List<ChatMessageUserData>>(emptyList())
    /**
     * trySend never suspends, so the handlers return at once while the buffer holds effects until
     * the screen collects them.
     */
    val effects = Channel<SearchChatEffect>(Channel.BUFFERED)

    /**
     * Each user becomes a SearchItem whose callback sends that user's profile target through
     * openChat.
     */
    val results: StateFlow<List<SearchItem>> = resultFlow
        .map { users -> users.map { user -> SearchItem(user) { openChat(user) } } }
        .toStateFlow(this, emptyList())
    /**
     * Initial values true, false, false hold until the first mapped state arrives.
     */
    val introVisible: StateFlow<Boolean> = state.map { IsIntroVisible(it) }.toStateFlow(this, true)
    val emptyVisible: StateFlow<Boolean> = state.map { IsEmptyVisible(it) }.toStateFlow(this, false)
    val resultsVisible: StateFlow<Boolean> = state.map { IsResultVisible(it) }.toStateFlow(this, false)
    val count: StateFlow<Int> = resultFlow.map { ChatCount(it) }.toStateFlow(this, 0)
    val clearVisible: StateFlow<Boolean> = query.map { IsClearVisible(it) }.toStateFlow(this, false)

    init {
        // A newer query cancels the search still running for the previous one.
        launch { query.collectLatest { searchChat(searchUseCase, it) } }
    }

    fun onCancel() {
        effects.trySend(SearchChatEffect.Back)
    }

    fun onClearClick() {
        effects.trySend(SearchChatEffect.ClearSearch)
    }

    private fun openChat(user: ChatMessageUserData) {
        effects.trySend(SearchChatEffect.ShowFullScreen(navigator.toProfile(user.userId)))
    }
}
