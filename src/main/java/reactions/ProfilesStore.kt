/*
 * Keeps the current list of profiles in a mutable state flow that starts empty.
 */
package reactions

import com.vellazo.dating.chat.to.meet.entity.Profile
import kotlinx.coroutines.flow.MutableStateFlow

// Простое хранилище профилей
class ProfilesStore {
    val profiles: MutableStateFlow<List<Profile>> = MutableStateFlow(emptyList())
}
