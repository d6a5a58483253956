package app.navigation6

import android.net.Uri
import navigation4.Route
import kotlinx.coroutines.flow.Flow

/**
 * Абстракция навигации.
 */
interface AppNavigator {

    /**
     * Навигация по маршруту.
     */
    fun navigate(route: String)

    /**
     * Заменить весь навигационный стек на список маршрутов.
     */
    fun replaceStack(routes: List<Route>)

    /**
     * Обработка deeplink.
     */
    fun handleDeepLink(link: Uri)

    /**
     * Подписка на результат экрана.
     * @param route маршрут, с которого ожидаем результат.
     */
    fun subscribeForResult(route: String): Flow<Any?>

    /**
     * Emits Route objects, the same type sendNavigationEvent accepts.
     */
    fun observeNavigationEvents(): Flow<Route>

    /**
     * Takes a Route object, unlike navigate, which takes a route string.
     */
    fun sendNavigationEvent(route: Route)
}
