package app.di8

/**
 * Clears the special-offer badge the interactive screen shows.
 */
interface NotificationRefresher {
    fun dismissBadge()
}
