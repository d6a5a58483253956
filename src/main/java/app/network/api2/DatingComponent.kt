/*
 * Declares a component that exposes a ProfileSearch as its search repository.
 */
package app.network.api2

import app.component.core.Component
import app.search3.ProfileSearch

interface DatingComponent: Component {

    val searchRepository: ProfileSearch
}
