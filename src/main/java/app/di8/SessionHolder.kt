package app.di8

import com.vellazo.dating.chat.to.meet.App
import kotlinx.coroutines.flow.Flow

class SessionHolder {
    val kind: Int
    val value: Any

    constructor(app: App, kind: Int) {
        this.kind = kind
        value = app
    }

    suspend fun updateToken(newToken: String) {
        when (kind) {
            1 -> (value as App).searchRepositoryHolder.search().update(newToken)
            else -> (value as App).searchRepositoryHolder.search().update(newToken)
        }
    }

    /**
     * These accessors cast value to App, so they throw ClassCastException on a holder built from a
     * placement string.
     */
    fun getUserToken(): String? = (value as App).database.profileParams().getInstallGuid()
    fun getUserId(): Int = (value as App).database.profileParams().getSourceId()
    fun userFlow(): Flow<*> = (value as App).searchRepositoryHolder.search().flow()

    /**
     * Kind 4 stores the placement prefixed with "UnityScar" instead of App.
     */
    constructor(placement: String) {
        kind = 4
        value = "UnityScar" + placement
    }
}
