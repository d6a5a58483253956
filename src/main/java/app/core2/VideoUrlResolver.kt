/*
 * Builds a video URL from the default environment's base URL, followed by video/, the user id and
 * the media's info field.
 */
package app.core2

import app.profile4.MediaUrlResolver
import app.session.Environments
import com.vellazo.dating.chat.to.meet.entity.Media

class VideoUrlResolver : MediaUrlResolver {
    override fun resolveMediaUrl(userId: String, media: Media): String {
        return "${Environments.defaultEnvironment.baseUrl}video/$userId/${media.info}"
    }
}
