/*
 * Receives Firebase Cloud Messaging callbacks and hands them on: incoming messages become a
 * notification through PushNotificationHandler, and new tokens go to its onNewToken. The two
 * injected fields are filled in onCreate before super.onCreate runs, so they are set before any
 * message or token callback arrives.
 */
package com.vellazo.dating.chat.to.meet.push.internal.service

import app.push.IntentBuilder
import app.push.PushNotificationHandler
import app.push.PushViewModelDelegate
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.vellazo.dating.chat.to.meet.push.internal.domain.entity.ChannelType
import javax.inject.Inject

class MessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var pushManager: PushNotificationHandler
    @Inject
    lateinit var intentManager: IntentBuilder

    override fun onCreate() {
        PushViewModelDelegate.stateDelegate.get().injectMessagingService(this)

        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Every message uses the DEFAULT channel whatever its payload; title, body and image are
        // null when the message has no notification part.
        val notificationType = ChannelType.DEFAULT
        val title = message.notification?.title
        val text = message.notification?.body
        val url = message.notification?.imageUrl
        // The message's intent form keeps its data extras, and the notification link becomes the
        // intent data before intentManager.buildIntent receives it.
        val intent = message.toIntent().setData(message.notification?.link)

        pushManager.showNotification(notificationType, title, text, url, intentManager.buildIntent(this, intent))
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        pushManager.onNewToken(token)
    }
}
