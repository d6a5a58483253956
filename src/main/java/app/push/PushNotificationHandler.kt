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
     * Зарегистрировать новый токен пушей (если пользователь вошёл)
     * @param token токен
     */
    fun onNewToken(token: String)

    /**
     * Сбросить все задачи
     */
    fun dismissAll()

    /**
     * Убрать все уведомления
     */
    fun clear()

    /**
     * Получить текущий токен пушей и зарегистрировать его
     */
    fun updateToken()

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
