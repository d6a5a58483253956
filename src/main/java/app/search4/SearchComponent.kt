/*
 * Component that exposes the SearchHistoryStore built from ChatDependencies through
 * ChatComponents.
 */
package app.search4

import app.component.core.Component

interface SearchComponent : Component {
    fun getSearchHistoryStore(): SearchHistoryStore
}
