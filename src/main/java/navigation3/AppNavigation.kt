package navigation3

import app.component.core.LazyComponentHolder
import feature.FeatureComponent

object AppNavigation {
    /**
     * Factory lambda turning AppComponent dependencies into a FeatureComponent.
     */
    val navigatorFactory = LazyComponentHolder<Any, AppComponent, FeatureComponent> { dependencies ->
        FeatureComponent(dependencies)
    }
}
