/*
 * Fetches the search component once at construction and fails if none is available.
 */
package viewmodel

import app.search.di.SearchComponent
import app.search.di.SearchComponentHolder
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class StatefulViewModel : BaseViewModel() {
    /**
     * checkNotNull throws IllegalStateException here when the holder returns null, so the view
     * model cannot be created before a search component exists.
     */
    val state: SearchComponent = checkNotNull(SearchComponentHolder.searchComponent.get())
}
