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
