/*
 * A no-argument callback that sends OnProfileClicked with the bound profile's publicId to
 * onSelected.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

class ReportActionLambda(
    val onSelected: (SearchEvent) -> Unit,
    val item: SearchItem.Profile,
) : () -> Unit {

    override fun invoke() {
        onSelected(SearchEvent.OnProfileClicked(item.item.publicId))
    }
}
