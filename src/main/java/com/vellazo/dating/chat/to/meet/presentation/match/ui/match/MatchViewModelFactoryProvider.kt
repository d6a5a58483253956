/*
 * Creates the match view model from the fragment's factory and its publicId nav argument, both
 * read only when invoked.
 */
package com.vellazo.dating.chat.to.meet.presentation.match.ui.match

class MatchViewModelFactoryProvider(private val fragment: MatchFragment) : (() -> Any) {
    override fun invoke(): Any = fragment.factory.create(fragment.navArgs.publicId)
}
