package com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications

/**
 * Swaps in the whole list in one assignment, so collectors never see a partial update.
 */
internal suspend fun NotificationsViewModel.refreshTabItems() {
    mutableTabItems.value = getTabItemsUseCase(Unit)
}
