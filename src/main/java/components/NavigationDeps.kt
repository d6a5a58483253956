/*
 * Component contract exposing a Lifecycle2 and a StartUpAdManager, used by Components' holder.
 */
package components

import app.component.core.Component

interface NavigationDeps : Component {
    val lifecycle: Lifecycle2
    val navigator: StartUpAdManager
}
