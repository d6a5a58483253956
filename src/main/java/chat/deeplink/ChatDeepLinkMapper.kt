package chat.deeplink

import android.net.Uri
import mapping.UriMapper
import navigation4.ProfileArgs

/**
 * The deep link that opens the chat with a user (ChatFragment's deepLink in the nav graphs).
 */
class ChatDeepLinkMapper : UriMapper<ProfileArgs> {
    override fun toUri(dest: ProfileArgs): Uri = Uri
        .parse("https://toChatFragment")
        .buildUpon()
        .appendQueryParameter("publicId", dest.publicId)
        .build()
}
