package bindings

import app.fendelia.api.FendeLiaApi
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * Builds the API service [kind] selects from the Retrofit [source] yields; nothing is cached here.
 */
class IndexedBinding(private val source: Provider<*>, private val kind: Int) : Provider<Any> {
    override fun get(): Any = when (kind) {
        // 9: the hot users API (fendeLia, brivofen).
        else -> checkNotNull((source.get() as Retrofit).create(FendeLiaApi::class.java)) {
            "Cannot return null from a non-@Nullable @Provides method"
        }
    }
}
