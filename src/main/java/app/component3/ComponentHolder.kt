package app.component3

import app.component.core.LazyComponentHolder

object ComponentHolder {
    /**
     * Builds the component from the app component and the third argument, with the host component
     * passed in as fetcher.
     */
    val componentFactory: LazyComponentHolder<HostComponent, AppComponent, Any> =
        LazyComponentHolder(
            createComponent = { hostComponent, appComponent, dataStore2 ->
                DaggerHostComponent.builder()
                    .appComponent(appComponent)
                    .dataStore2(dataStore2)
                    .fetcher(hostComponent)
                    .build()
            },
        )
}
