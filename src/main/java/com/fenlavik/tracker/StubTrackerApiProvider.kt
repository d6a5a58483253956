/*
 * Factory for the FallbackApi that NetManager lazily uses in stub mode.
 */
package com.fenlavik.tracker

internal val stubTrackerApiProvider = {
    FallbackApi()
}
