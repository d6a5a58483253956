/*
 * Reports how many entries a list holds, nulls and duplicates included.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

fun SearchChatViewModel.ChatCount(list: List<*>): Int {
    return list.size
}
