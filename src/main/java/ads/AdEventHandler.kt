package ads

/**
 * Обработчик событий рекламы
 */
fun interface AdEventHandler {

    /**
     * Single abstract method, so a lambda can serve as the handler.
     */
    fun handle(event: AdUiEvent)

}
