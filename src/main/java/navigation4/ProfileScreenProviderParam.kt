/*
 * Pairs a profile's publicId with the ProfileButtonMode to use for that profile.
 */
package navigation4

import com.vellazo.dating.chat.to.meet.entity.ProfileButtonMode

data class ProfileScreenProviderParam(
    val publicId: String,
    val buttonMode: ProfileButtonMode,
)
