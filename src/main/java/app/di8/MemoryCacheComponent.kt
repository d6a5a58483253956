/*
 * Satisfies MemoryCacheDependencies with no members and only keeps its provider.
 */
package app.di8

import app.component.core.ComponentProvider
import memorycache.MemoryCacheDependencies

class MemoryCacheComponent(
    private val factory: ComponentProvider<MemoryCacheDependencies>
) : MemoryCacheDependencies
