/*
 * Passes a list of ListItem to the StoreItemAdapter through submitItems, from within a coroutine.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.profile.diff.StoreItemAdapter
import model.ListItem

class StoreItemsUpdate(private val adapter: StoreItemAdapter) {
    suspend fun update(items: List<ListItem>) {
        adapter.submitItems(items)
    }
}
