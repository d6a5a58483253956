package com.fenlavik.tracker

/**
 * Which tracker backend the SDK talks to: production, development, the in-app stub, or a custom
 * domain from the SDK config.
 */
enum class BackendType {
    MODE_PRODUCTION,
    MODE_DEV,
    MODE_STUB,
    MODE_CUSTOM,
}
