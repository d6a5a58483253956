/*
 * Provides a LazyComponentHolder whose factory turns the given dependencies into a
 * FilterInjectorImpl.
 */
package app.filter.di

import app.component.core.LazyComponentHolder

@JvmField
val filterComponentHolder = LazyComponentHolder<Any, FilterComponent, FilterFragmentInjector> { dependencies ->
    FilterInjectorImpl(dependencies)
}
