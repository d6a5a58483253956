/*
 * Holds a LazyComponentHolder whose factory builds the host component through the generated Dagger
 * builder. The builder needs appComponent set before build is called.
 */
package app.component3

import app.component.core.LazyComponentHolder

object ComponentHolder {
    /**
     * Builds the host component from the app component.
     */
    val componentFactory: LazyComponentHolder<HostComponent, AppComponent, HostComponent> =
        LazyComponentHolder(
            componentFactory = { appComponent ->
                DaggerHostComponent.builder()
                    .appComponent(appComponent)
                    .build()
            },
        )
}
