package com.vellazo.dating.chat.to.meet.entity

/**
 * Where the debug log screen reads its lines from; LogProviderImpl keeps the Timber lines.
 */
enum class LogType {
    TIMBER,
}
