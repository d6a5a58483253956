package nav.watchvideo

import android.net.Uri
import mapping.UriMapper
import navigation4.ProviderRequest

class WatchVideoDialogUriBuilder : UriMapper {
    override fun toUri(params: Any): Uri {
        // Any params type other than ProviderRequest throws ClassCastException; extraKey is sent
        // under the eventPrefix name.
        val input = params as ProviderRequest
        return Uri
            .parse("https://toWatchVideoDialog")
            .buildUpon()
            .appendQueryParameter("requestKey", input.requestKey)
            .appendQueryParameter("eventPrefix", input.extraKey)
            .build()

    }
}
