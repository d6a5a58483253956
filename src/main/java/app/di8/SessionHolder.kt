/*
 * Wraps App with a kind and forwards search-history calls to the search component's store, which
 * is looked up anew on each call.
 */
package app.di8

import app.search4.ChatComponents
import app.search4.SearchComponent
import app.search4.SearchHistoryStore
import com.vellazo.dating.chat.to.meet.App
import kotlinx.coroutines.flow.Flow

class SessionHolder : SearchHistoryStore {
    val kind: Int
    val value: Any

    constructor(app: App, kind: Int) {
        this.kind = kind
        value = app
    }

    override suspend fun addSearch(value: String) {
        when (kind) {
            // Kind 1 and every other kind run the same lookup, so kind does not change what
            // addSearch does.
            1 -> (ChatComponents.factory.get() as SearchComponent).getSearchHistoryStore().addSearch(value)
            else -> (ChatComponents.factory.get() as SearchComponent).getSearchHistoryStore().addSearch(value)
        }
    }

    /**
     * Requires value to hold App; a kind 4 holder stores a String, so these casts throw
     * ClassCastException.
     */
    fun getUserToken(): String? = (value as App).database.profileParams().getInstallGuid()
    fun getUserId(): Int = (value as App).database.profileParams().getSourceId()
    override val visitedPublicIds: Flow<List<String>>
        get() = (ChatComponents.factory.get() as SearchComponent).getSearchHistoryStore().visitedPublicIds

    /**
     * Kind 4 stores the placement prefixed with "UnityScar" instead of App.
     */
    constructor(placement: String) {
        kind = 4
        value = "UnityScar" + placement
    }
}
