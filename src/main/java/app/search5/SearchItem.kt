/*
 * Pairs a chat user's data with the callback run on tap.
 */
package app.search5

import app.model.ChatMessageUserData

data class SearchItem(
    val chat: ChatMessageUserData,
    val onItemClicked: () -> Unit,
)
