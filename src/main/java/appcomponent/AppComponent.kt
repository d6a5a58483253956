/*
 * Declares a component contract that exposes one MoneyIndicatorPrefs value under the name
 * navigator.
 */
package appcomponent

import app.component.core.Component
import money.MoneyIndicatorPrefs

internal interface AppComponent: Component {

    val navigator: MoneyIndicatorPrefs
}
