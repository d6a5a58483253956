package com.vellazo.dating.chat.to.meet.confirmemailrepository.api

/**
 * Where the confirm-email offer shows: DEFAULT follows the config flag alone, CHAT also needs the
 * chat confirm-email switch on.
 */
enum class ConfirmType {
    DEFAULT,
    CHAT,
}
