/*
 * Builds photo URLs from the default environment's base URL, using thumbnail and original paths
 * under photo/userId, and prefixes relative paths with that base URL.
 */
package app.core2

import app.profile4.ProfileTextProvider
import app.session.Environments
import com.vellazo.dating.chat.to.meet.entity.Profile

class PhotoUrlResolver : ProfileTextProvider {
    override fun combine(userId: String, photoId: String): String {
        // Adds .jpg only when it is missing: ("u1", "p2") gives base + "photo/u1/thumb/p2.jpg". An
        // empty userId or photoId yields an empty string.
        return "${Environments.defaultEnvironment.baseUrl}photo/$userId/thumb/${photoId.takeIf { it.endsWith(".jpg") } ?: "$photoId.jpg"}".takeIf {
            userId.isNotEmpty() && photoId.isNotEmpty()
        } ?: ""
    }

    override fun join(userId: String, photoId: String): String {
        // Same rule as combine, but under the original path.
        return "${Environments.defaultEnvironment.baseUrl}photo/$userId/original/${photoId.takeIf { it.endsWith(".jpg") } ?: "$photoId.jpg"}".takeIf {
            userId.isNotEmpty() && photoId.isNotEmpty()
        } ?: ""
    }

    override fun normalize(url: String): String {
        return "${Environments.defaultEnvironment.baseUrl}$url"
    }

    override fun describeProfile(profile: Profile): String {
        // A null photoId becomes empty, so the result is then an empty string.
        return combine(profile.userId, profile.photoId.orEmpty())
    }
}
