/*
 * Builds a Gson instance with custom date adapters and exposes it through a javax.inject Provider
 * holder that delegates to one shared GsonProvider.
 */
package app.di6

import app.inject.DependencyProvider
import app.model.TimeMarker
import app.model.Timestamp
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.vellazo.dating.chat.to.meet.entity.UnixTime
import com.vellazo.dating.chat.to.meet.jsonadapters.StringDateTypeAdapter
import com.vellazo.dating.chat.to.meet.jsonadapters.UnixEpochDateTypeAdapter
import com.vellazo.dating.chat.to.meet.jsonadapters.UnixTimeTypeAdapter
import java.util.Date

internal class GsonProvider : DependencyProvider<Gson> {

    override fun get(): Gson {
        // Each get call builds a new Gson. Timestamp parses date-only strings and TimeMarker
        // parses month-first date-time strings, while Date uses the Unix-epoch adapter and
        // UnixTime has its own adapter.
        return GsonBuilder()
            .registerTypeAdapter(Timestamp::class.java, StringDateTypeAdapter("yyyy-MM-dd") { Timestamp(it) })
            .registerTypeAdapter(TimeMarker::class.java, StringDateTypeAdapter("MM/dd/yyyy HH:mm:ss") { TimeMarker(it) })
            .registerTypeAdapter(Date::class.java, UnixEpochDateTypeAdapter())
            .registerTypeAdapter(UnixTime::class.java, UnixTimeTypeAdapter())
            .create()
    }

    object GsonHolder : javax.inject.Provider<Gson> {

        /**
         * Created once with the holder object, so every holder call reuses this provider.
         */
        val instance = GsonProvider()

        // AppComponent2 memoizes this holder, so the graph keeps one Gson built by instance.
        override fun get(): Gson = instance.get()
    }
}
