package app.push

import android.content.Intent
import android.net.Uri
import com.vellazo.dating.chat.to.meet.push.internal.domain.entity.ChannelType

/**
 * Обработчик пушей
 */
interface PushNotificationHandler {
    /**
     * Создать каналы для пушей
     */
    fun createChannels()

    /**
     * Убрать уведомление из трей уведомлений
     * @param tag тег уведомления
     */
    fun cancelNotification(tag: String)

    /**
     * Сбросить все задачи
     */
    fun dismissAll()

    /**
     * Убрать все уведомления
     */
    fun clear()

    /**
     * Восстановить уведомления
     */
    fun restoreNotifications()

    /**
     * Обработать интент с пушем
     * @param intent интент
     */
    fun handleIntent(intent: Intent)

    /**
     * Показать уведомление о пуше
     * @param channelType тип канала
     * @param title заголовок
     * @param text текст
     * @param largeIcon большая иконка
     * @param intent интент для клика
     */
    fun showNotification(
        channelType: ChannelType,
        title: String?,
        text: String?,
        largeIcon: Uri?,
        intent: Intent,
    )
}
