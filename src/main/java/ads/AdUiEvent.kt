package ads

import app.main.UiEvent

/**
 * Событие рекламы
 */
interface AdUiEvent : UiEvent
