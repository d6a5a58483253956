package app.ui.noads

/**
 * One-off effects NoAdViewModel sends its screen.
 */
sealed interface NoAdEffect {
    /** The offer was declined: the screen closes. */
    object Close : NoAdEffect
}
