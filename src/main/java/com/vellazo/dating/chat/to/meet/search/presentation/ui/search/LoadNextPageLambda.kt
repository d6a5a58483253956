/*
 * Loads a 100-profile page through the view model's search mediator; getOrThrow rethrows a failure
 * to the caller.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

class LoadNextPageLambda(val viewModel: SearchViewModel) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.searchMediator.loadProfilesPage(pageSize = 100).getOrThrow()
    }
}
