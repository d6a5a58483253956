/*
 * Pairs a tab's index with its notification count; two items compare equal when both values match.
 */
package app.tab

data class TabItem(val index: Int, val notificationCount: Int)
