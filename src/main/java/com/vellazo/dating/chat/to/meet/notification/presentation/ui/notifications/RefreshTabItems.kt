package com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications

/**
 * Swaps in the whole list in one assignment, so collectors never see a partial update.
 */
internal suspend fun NotificationsViewModel.refreshTabItems() {
    mutableTabItems.value = getTabItemsUseCase(Unit)
}

/** Hands the refreshed tab counts to the stored counters the root screen's badge is built from. */
internal fun NotificationsViewModel.updateNotifier() {
    val counts = mutableTabItems.value.associate { it.index to it.notificationCount }
    settingStore.likedCount = counts[0] ?: 0
    settingStore.visitCount = counts[1] ?: 0
    settingStore.mutualCount = counts[3] ?: 0
}
