package services

import network.params.ParamsApi

/**
 * Holds one ParamsApi; the reference cannot be reassigned after construction.
 */
class ServiceHolder(
    val service: ParamsApi
) {
    companion object {
        /**
         * Provider of the config component that builds the holder; App.createApp sets it.
         */
        @JvmField
        var factory: (() -> Any)? = null
    }
}
