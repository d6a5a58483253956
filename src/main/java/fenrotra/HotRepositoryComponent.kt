/*
 * Component exposing the SearchRepository used for paged search.
 */
package fenrotra

import app.component.core.Component
import app.navigation2.SearchRepository

internal interface HotRepositoryComponent : Component {
    fun getRepository(): SearchRepository
}
