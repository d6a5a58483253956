package shortcut

/**
 * Keeps the launcher's dynamic shortcuts (latest chats, the special offer) in step with the session.
 */
interface ShortcutMediator {
    fun initialize()
}
