package moduleproviders

import app.data.mapper.FrontendDataSerializer
import app.data.mapper.ProfileResponseMapper
import com.google.gson.Gson
import javax.inject.Provider

/**
 * A new ProfileResponseMapper on every get() from the serializer (first) and the Gson (second).
 */
class CombiningFactory<T>(val first: Provider<*>, val second: Provider<*>) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = ProfileResponseMapper(first.get() as FrontendDataSerializer, second.get() as Gson) as T
}
