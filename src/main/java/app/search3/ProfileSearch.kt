/*
 * A profile search whose methods return only Result<Unit>, so callers read the matching profiles
 * from the profiles StateFlow.
 */
package app.search3

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import kotlinx.coroutines.flow.StateFlow

interface ProfileSearch {
  val profiles: StateFlow<List<Profile>>

  suspend fun search(searchSettings: SearchSettings, limit: Int): Result<Unit>

  suspend fun loadProfilesPage(pageSize: Int): Result<Unit>
}
