package format

object BadgeFormatter {
    fun formatBadgeCount(unreadCount: Int, onlyPhotoAsPreview: Boolean): String {
        return when {
            // Zero unread gives an empty badge when onlyPhotoAsPreview, otherwise "!".
            unreadCount == 0 -> {
                if (onlyPhotoAsPreview) "" else "!"
            }

            // 100 and above show "99+".
            unreadCount >= 100 -> "99+"
            else -> unreadCount.toString()
        }
    }
}

/**
 * [BadgeFormatter.formatBadgeCount] for this count: the tab badges' text, where the flag says the
 * tab has been opened (a zero count then shows nothing instead of "!").
 */
fun Int.formatBadgeCount(isTabOpened: Boolean): String =
    BadgeFormatter.formatBadgeCount(this, isTabOpened)
