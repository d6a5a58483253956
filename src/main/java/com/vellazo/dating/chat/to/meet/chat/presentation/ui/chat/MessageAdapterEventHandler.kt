/*
 * Routes taps on chat list items to the chat view model, which is the single receiver for actions,
 * error handling and navigation. Gift items call launchSafely with a retry block, but only while
 * the view model's flag state is false. Message items open the shop, and text items pass a delete
 * block to launchSafely. Image items build a photo URL and post a navigation event to the view
 * model's events channel. Because the handler is a plain (ChatItem) -> Unit callback, invoke and
 * handleMessageEvent behave the same.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.google.android.gms.internal.play_billing.o
import com.vellazo.dating.chat.to.meet.core.base.launchSafely

import app.ui.callbacks.SwitchLambda
import com.vellazo.dating.chat.to.meet.entity.ChatMessageState
import com.vellazo.dating.chat.to.meet.entity.MessageType
import app.chat.viewmodel.ChatErrorHandler
import app.chat.viewmodel.ChatFlagInverseAction
import app.chat.viewmodel.ChatPhotoAction
import app.chat.viewmodel.ToPhotoFragmentAction

class MessageAdapterEventHandler(
    private val receiver: ChatViewModel
) : (ChatItem) -> Unit {

    override fun invoke(event: ChatItem) {
        handleMessageEvent(event)
    }

    fun handleMessageEvent(event: ChatItem) {
        // The events channel is read up front, but only the image branch posts to it.
        val channel = receiver.events

        when (event) {
            is ChatItem.GiftItem -> if (!receiver.flagState.value) {
                // OnRetryMessageClicked is created inside the block, so nothing is built unless
                // launchSafely calls the block.
                receiver.launchSafely(receiver, ChatPhotoAction(receiver, 0), { OnRetryMessageClicked(receiver, event)() }, ChatErrorHandler(receiver, 0), ChatFlagInverseAction(receiver, 0))
            }

            // Add balance on an unpaid message opens the shop.
            is ChatItem.MessageItem -> OpenShopFunction(receiver).invoke()

            is ChatItem.TextItem -> receiver.launchSafely(receiver, null, { OnDeleteMessageClicked(receiver, event)() }, { SwitchLambda(receiver, 23)(it) }, null)

            is ChatItem.ImageItem -> {
                val messageUi = event.data
                val message = messageUi.message
                val messageType = message.messageType

                // Only photo messages open the full-screen viewer
                if (messageType != MessageType.PHOTO && messageType != MessageType.PHOTO_PRIVATE) {
                    // Non-photo image items end here, with no analytics call and no navigation.
                    return
                }

                val ownerId = messageUi.ownerId
                val recipientUserId = messageUi.userId
                val profileTextProvider = receiver.profileTextProvider
                // Messages in NORMAL state derive the URL from their text, private photos through
                // normalize and others through join. Any other state uses the local uri, which may
                // be null.
                val photoUrl = when (message.state) {
                    ChatMessageState.NORMAL -> {
                        if (messageType == MessageType.PHOTO_PRIVATE) {
                            profileTextProvider.normalize(message.text.orEmpty())
                        } else {
                            // Outgoing messages use ownerId. Incoming messages get null here, so
                            // the elvis below falls back to recipientUserId, and it does the same
                            // when ownerId is null.
                            val resolvedOwnerId = if (message.isOut) {
                                ownerId
                            } else {
                                null
                            }
                            profileTextProvider.join(resolvedOwnerId ?: recipientUserId, message.text.orEmpty())
                        }
                    }

                    else -> message.uri?.toString()
                }

                // This runs for every photo tap, even when no URL results below.
                receiver.analytics.o("chat_FullScreenPhoto")

                // A null or empty URL sends nothing, for example a non-NORMAL message whose uri is
                // null.
                if (!photoUrl.isNullOrEmpty()) {
                    // trySend does not suspend, and its result is not checked. Incoming photos
                    // pass the request key "REQUEST_KEY_PHOTO"; outgoing ones pass null.
                    channel.trySend(
                        ChatNavigationEvent.NavigateToPurchase(
                            ToPhotoFragmentAction(
                                url = photoUrl,
                                requestKey = if (!message.isOut) "REQUEST_KEY_PHOTO" else null
                            )
                        )
                    )
                }
            }
        }
    }
}
