/*
 * A no-argument callback that sends OnStartChat with the bound profile's publicId to onSelected.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

class LikeActionLambda(
    val onSelected: (SearchEvent) -> Unit,
    val item: SearchItem.Profile,
) : () -> Unit {

    override fun invoke() {
        onSelected(SearchEvent.OnStartChat(item.item.publicId))
    }
}
