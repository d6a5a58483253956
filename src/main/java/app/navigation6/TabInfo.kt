package app.navigation6

import app.model.ScreenDestination
import java.util.UUID

/**
 * Информация о вкладке
 */
data class TabInfo(
    val tabType: ScreenDestination,
    val clearBackStackId: String? = UUID.randomUUID().toString() // новый идентификатор для каждого экземпляра
)
