/*
 * Component-host contract for injecting dependencies into the notification screens. The
 * notifications fragment, the notification tab fragment and the watch-video dialog each have their
 * own inject method.
 */
package app.di.notification

import app.di.registry.ComponentHost
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDialog

interface NotificationScreenCallbacks : ComponentHost {
    fun injectNotificationsFragment(fragment: NotificationsFragment)

    fun injectNotificationTabFragment(fragment: NotificationTabFragment)

    fun injectWatchVideoDialog(fragment: WatchVideoDialog)
}
