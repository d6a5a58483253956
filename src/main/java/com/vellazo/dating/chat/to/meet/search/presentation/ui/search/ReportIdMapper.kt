/*
 * Turns a user id into an OnProfileClicked event and passes it to callback.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

class ReportIdMapper(val callback: (SearchEvent) -> Unit) : (String) -> Unit {

    override fun invoke(userId: String) {
        callback(SearchEvent.OnProfileClicked(userId))
    }
}
