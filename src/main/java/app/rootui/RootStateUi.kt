/*
 * Badge states for the root navigation tabs, one BadgeStateUi per tab.
 */
package app.rootui

data class RootStateUi(
    val interactiveBadge: BadgeStateUi,
    val searchBadge: BadgeStateUi,
    val hotBadge: BadgeStateUi,
    val chatBadge: BadgeStateUi,
    val shopBadge: BadgeStateUi,
    val notificationBadgeText: BadgeStateUi,
)
