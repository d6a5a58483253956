/*
 * Shares one LazyComponentHolder typed over HotRepositoryComponent and NetworkComponent, created
 * with a DependencyFactory.
 */
package fenrotra

import app.component.core.LazyComponentHolder
import navigation2.DependencyFactory

internal object RepositoryHolder {
    @JvmField
    val registry: LazyComponentHolder<HotRepositoryComponent, NetworkComponent, Any> =
        LazyComponentHolder(DependencyFactory(4))
}
