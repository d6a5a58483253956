package androidx.compose.material3.carousel

import app.component.core.ComponentProvider

/**
 * The app's block R8 placed in this package: BlockHolder (kind 2, on the data component) calls it
 * with its provider and its one api to build the dependencies.
 */
interface b_2 : (ComponentProvider<*>, Any) -> Any
