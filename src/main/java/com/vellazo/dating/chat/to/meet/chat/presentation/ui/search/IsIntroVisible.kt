/*
 * True only for INTRO, the state searchChat sets for a null or empty query.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

fun SearchChatViewModel.IsIntroVisible(state: SearchChatViewModel.State): Boolean {
    return state == SearchChatViewModel.State.INTRO
}
