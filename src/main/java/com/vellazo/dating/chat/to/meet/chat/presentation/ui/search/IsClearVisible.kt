/*
 * True for any query with at least one character; null or empty gives false.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

fun SearchChatViewModel.IsClearVisible(query: String?): Boolean {
    return !query.isNullOrEmpty()
}
