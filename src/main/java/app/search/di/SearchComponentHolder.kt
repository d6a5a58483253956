/*
 * Keeps one shared LazyComponentHolder for the search component, constructed with y_2(27).
 */
package app.search.di

import androidx.compose.animation.core.y_2
import app.component.core.LazyComponentHolder

object SearchComponentHolder {
    val searchComponent: LazyComponentHolder<Any?, SearchDependencies?, SearchComponent?> =
        LazyComponentHolder(y_2(27))
}
