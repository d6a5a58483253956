package app.push

import kotlinx.coroutines.flow.Flow

/**
 * Менеджер разрешений уведомлений
 */
interface PushPermissionState {
    /**
     * Предоставлено ли разрешение
     */
    fun isPermissionGranted(): Boolean

    /**
     * Поток состояния разрешений
     */
    val permissionStateFlow: Flow<*>

    /**
     * Поток событий разрешений
     */
    val permissionEvents: Flow<PushPermissionEvents>

    /**
     * Очистить события разрешений
     */
    fun clearPermissionEvents()

    /**
     * Установить флаг предоставления разрешения
     * @param granted предоставлено ли разрешение
     */
    fun setPermissionGranted(granted: Boolean)

    /**
     * Запросить разрешение
     */
    fun requestPermission()

    /**
     * Обработать запрос разрешения
     */
    fun onPermissionRequested()

    /**
     * Обработать отказ в разрешении
     */
    fun onPermissionDenied()
}
