package app.remoteconfig

import e8.b_2

/**
 * frontParams is non-null, though every field inside FrontParamsResponse is nullable.
 */
data class CustomConfigResponse(
    @b_2("frontParams")
    val frontParams: FrontParamsResponse
)
