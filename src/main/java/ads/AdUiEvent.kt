package ads

import app.main.MainViewEvent

/**
 * Событие рекламы
 */
interface AdUiEvent : MainViewEvent
