package wrappers

import app.search.settings.SearchSettingsRepository
import fenrotra.HotRepository
import javax.inject.Provider

/**
 * Wraps the value of [source] in the object [kind] selects; each get() builds anew.
 */
class WrapperFactory(private val source: Provider<*>, private val kind: Int) : Provider<Any> {
    override fun get(): Any = when (kind) {
        // 3: the hot repository over its remote gateway.
        else -> HotRepository(source.get() as SearchSettingsRepository)
    }
}
