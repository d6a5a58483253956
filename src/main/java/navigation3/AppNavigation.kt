package navigation3

import app.component.core.LazyComponentHolder
import app.interactive.InteractiveComponentImpl

object AppNavigation {
    /**
     * Factory lambda turning AppComponent dependencies into an InteractiveComponentImpl.
     */
    val navigatorFactory = LazyComponentHolder<Any, AppComponent, InteractiveComponentImpl> { dependencies ->
        InteractiveComponentImpl(dependencies)
    }
}
