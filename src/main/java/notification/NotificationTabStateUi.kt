/*
 * UI state for a notification tab; isLoadingMore defaults to false.
 */
package notification

data class NotificationTabStateUi(
    val isLoading: Boolean,
    val isError: Boolean,
    val isLoadingMore: Boolean = false
)
