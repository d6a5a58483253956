/*
 * Holds an ErrorReporter under the name analytics and adds no behaviour.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

import app.logging.ErrorReporter

class ChatsAnalytics(
    val analytics: ErrorReporter,
)
