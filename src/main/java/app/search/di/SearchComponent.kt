/*
 * Declares the search component, which injects the search fragment and the search profile fragment
 * through one method each.
 */
package app.search.di

import app.component.core.Component
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchFragment

interface SearchComponent : Component {
    fun injectSearchProfile(searchProfileFragment: SearchProfileFragment)

    fun injectSearch(searchFragment: SearchFragment)
}
