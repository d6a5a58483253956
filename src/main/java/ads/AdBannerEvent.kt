/*
 * Defines banner ad events: one carries a displayed value, the other a revenue amount.
 */
package ads

/**
 * Событие рекламного баннера
 */
sealed interface AdBannerEvent : AdUiEvent {
    class AdDisplayedEvent(val value: Double) : AdBannerEvent
    class AdRevenueEvent(val amount: Double) : AdBannerEvent
}
