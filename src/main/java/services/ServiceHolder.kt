package services

import network.params.ParamsApi

/**
 * Holds one ParamsApi; the reference cannot be reassigned after construction.
 */
class ServiceHolder(
    val service: ParamsApi
)
