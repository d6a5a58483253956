package chatscreen

/**
 * The chat screen's empty-state signal: ChatViewModel emits it after each refresh of the chat.
 */
object EmptyState
