/*
 * A SearchComponent with no members of its own; it only keeps its provider.
 */
package app.di8

import app.component.core.ComponentProvider
import searchfilter.SearchComponent

class ProviderHolder(
    val provider: ComponentProvider<SearchComponent>,
) : SearchComponent
