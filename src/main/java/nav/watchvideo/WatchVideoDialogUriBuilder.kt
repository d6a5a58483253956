/*
 * Maps a ProviderRequest to the watch-video dialog link, with query parameters named like the keys
 * WatchVideoDialogArgs reads.
 */
package nav.watchvideo

import android.net.Uri
import mapping.UriMapper
import navigation4.ProviderRequest

class WatchVideoDialogUriBuilder : UriMapper<ProviderRequest> {
    override fun toUri(params: ProviderRequest): Uri {
        // extraKey is sent under the eventPrefix name.
        val input = params
        return Uri
            .parse("https://toWatchVideoDialog")
            .buildUpon()
            .appendQueryParameter("requestKey", input.requestKey)
            .appendQueryParameter("eventPrefix", input.extraKey)
            .build()

    }
}
