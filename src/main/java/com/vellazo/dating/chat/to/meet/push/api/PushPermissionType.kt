package com.vellazo.dating.chat.to.meet.push.api

/**
 * Where a push-permission banner is shown; a banner closed there stays hidden for that place.
 */
enum class PushPermissionType {
    SETTINGS,
}
