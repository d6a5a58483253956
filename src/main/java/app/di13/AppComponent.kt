/*
 * A Component that exposes an AppNavigator and a TabController to its users.
 */
package app.di13

import app.component.core.Component
import app.navigation6.AppNavigator
import app.navigation6.TabController

interface AppComponent : Component {
  val navigator: AppNavigator

  val settings: TabController
}
