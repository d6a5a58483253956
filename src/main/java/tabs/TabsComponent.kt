package tabs

import app.component.core.Component
import app.navigation6.AppNavigator
import app.navigation6.TabController

/**
 * App's lazy tabsComponent, read as App.sessionManager: the navigator and the tab controller
 * ServiceAccessor hands on.
 */
interface TabsComponent : Component {
    val navigator: AppNavigator

    val settings: TabController
}
