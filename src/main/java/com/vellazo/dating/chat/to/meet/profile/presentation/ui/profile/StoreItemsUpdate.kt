package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.profile.diff.StoreItemAdapter

class StoreItemsUpdate(private val adapter: StoreItemAdapter) {
    suspend fun update(items: List<StoreItemUi>) {
        // Passes the complete list on every call, not only the changed items.
        adapter.submitItems(items)
    }
}
