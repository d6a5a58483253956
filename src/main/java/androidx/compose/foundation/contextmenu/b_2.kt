package androidx.compose.foundation.contextmenu

import app.component.core.ComponentProvider

/**
 * The app's block R8 placed in this package: ScreenFeature (type 0, on the remote and memory cache
 * APIs) calls it with its provider and both APIs to build the dependencies.
 */
interface b_2 : (ComponentProvider<*>, Any, Any) -> Any
