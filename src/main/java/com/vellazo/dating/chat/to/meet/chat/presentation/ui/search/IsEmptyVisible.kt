/*
 * True only when the given state equals EMPTY; the receiver's own data is not read.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

fun SearchChatViewModel.IsEmptyVisible(state: SearchChatViewModel.State): Boolean {
    return state == SearchChatViewModel.State.EMPTY
}
