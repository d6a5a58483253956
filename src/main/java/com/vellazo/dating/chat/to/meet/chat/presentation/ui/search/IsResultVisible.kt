/*
 * True only for DATA, the state searchChat sets when results are nonempty.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

fun SearchChatViewModel.IsResultVisible(state: SearchChatViewModel.State): Boolean {
    return state == SearchChatViewModel.State.DATA
}
