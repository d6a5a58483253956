/*
 * A no-argument callback that sends OnUserSelected with the bound profile's publicId to
 * onSelected.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

class OpenActionLambda(
    val onSelected: (SearchEvent) -> Unit,
    val item: SearchItem.Profile,
) : () -> Unit {

    override fun invoke() {
        onSelected(SearchEvent.OnUserSelected(item.item.publicId))
    }
}
