package app.push

/**
 * События разрешений уведомлений
 */
sealed interface PushPermissionEvents {

    /**
     * Запрос разрешения на отображение уведомлений
     * @param shouldShowSettings нужно показать настройки
     */
    data class RequestPostNotificationsPermission(val shouldShowSettings: Boolean) : PushPermissionEvents
}
