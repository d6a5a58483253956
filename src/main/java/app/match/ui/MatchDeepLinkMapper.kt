package app.match.ui

import android.net.Uri
import mapping.UriMapper
import navigation4.UserArgs

/**
 * The deep link that opens the match screen for a user (MatchFragment's deepLink in the nav graphs).
 */
class MatchDeepLinkMapper : UriMapper<UserArgs> {
    override fun toUri(dest: UserArgs): Uri = Uri
        .parse("https://toMatchFragment")
        .buildUpon()
        .appendQueryParameter("publicId", dest.publicId)
        .build()
}
