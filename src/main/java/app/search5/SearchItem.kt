package app.search5

import app.model.ChatMessageUserData
import app.viewmodel.lambdas.ViewModelAction

/**
 * Data-class equality includes onItemClicked, not just chat.
 */
data class SearchItem(
    val chat: ChatMessageUserData,
    val onItemClicked: ViewModelAction,
)
