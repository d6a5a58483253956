package app.di8

import com.vellazo.dating.chat.to.meet.App

/**
 * What the interactive screen clears once it has sent the user on to the notifications: App's
 * preferences mark the notifications tab as opened, as the tab itself does when it is clicked, so
 * the tab's badge goes (RootViewModel reads isNotificationTabOpenedAsFlow).
 */
class NotificationTabOpened(val app: App) : NotificationRefresher {
    override fun dismissBadge() = app.appPreferences.onNotificationTabOpened()
}
