package com.vellazo.dating.chat.to.meet.push.internal.domain.manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle

import app.push.IntentBuilder
import app.push.PushNotificationHandler
import app.push.PushPermissionState
import push.PushRepository
import app.core2.SessionCookieStore

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import com.vellazo.dating.chat.to.meet.push.internal.domain.entity.ChannelType

import java.security.SecureRandom
import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await

import kotlin.coroutines.CoroutineContext

internal class PushManagerImpl(
    private val context: Context,
    private val sessionManager: SessionCookieStore,
    private val pushRepository: PushRepository,
    private val pushPermissionManager: PushPermissionState,
    private val intentManager: IntentBuilder
) : PushNotificationHandler, CoroutineScope {

    /**
     * SupervisorJob lets one failed token launch leave the scope usable for later ones.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private val random: Random = SecureRandom()

    private val mediaSession: MediaSessionCompat by lazy { MediaSessionCompat(context, GROUP_KEY) }

    override fun createChannels() {
        // Channels exist only from API 26. Below that, the channel id given to the builder has no
        // effect.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        ChannelType.entries.forEach {
            val channel = NotificationChannel(
                it.id,
                context.getString(it.nameRes),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun showNotification(
        channel: ChannelType,
        title: String?,
        message: String?,
        imageLink: Uri?,
        intent: Intent
    ) {
        // While logged out, incoming pushes are dropped without showing anything.
        if (!sessionManager.hasSessionFlow.value) return

        val channelId = channel.id
        val messageTitle = title.orEmpty()
        val messageText = message.orEmpty()

        // A random id keeps each push as its own notification instead of replacing the previous
        // one with the same id. Two pushes can still collide, though rarely.
        val messageId = random.nextInt()

        // A distinct request code stops getActivity from handing back an earlier matching
        // PendingIntent. That reuse would carry the old intent's extras, since FLAG_IMMUTABLE
        // can't update them.
        val requestCode = random.nextInt()
        val pendingIntent =
            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)

        // Blocks until the image is loaded or the timeout elapses
        val largeIcon = runBlocking {
            // A null link skips the download. A load that takes longer than TIMEOUT (6 000 ms)
            // yields null, so the notification is still posted, only without a picture.
            imageLink?.let { withTimeoutOrNull(TIMEOUT) { downloadIcon(imageLink) } }
        }
        val notification =
            buildNotification(channelId, messageTitle, messageText, pendingIntent, largeIcon)

        notificationManager.notify(messageId, notification)
    }

    override fun onNewToken(token: String) {
        launchSafely(action = {
            if (!sessionManager.hasSessionFlow.value) return@launchSafely
            pushRepository.registerToken(token)
        }, onError = { it.printStackTrace() })
    }

    override fun clear() {
        FirebaseMessaging.getInstance().deleteToken()
        notificationManager.cancelAll()
    }

    override fun dismissAll() {
        ChannelType.DEFAULT.run {
            val title = context.getString(R.string.purchase_confirmed)
            val message = context.getString(R.string.you_add_coins)
            val messageId = random.nextInt()
            val intent =
                intentManager.buildIntent(context.applicationContext, Intent())
            val requestCode = random.nextInt()
            val pendingIntent =
                PendingIntent.getActivity(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            val notification =
                buildNotification(id, title, message, pendingIntent, null)
            notificationManager.notify(messageId, notification)
        }
    }

    override fun updateToken() {
        launchSafely(action = {
            val token = FirebaseMessaging.getInstance().token.await()
            pushRepository.registerToken(token)
        }, onError = { it.printStackTrace() })
    }

    override fun handleIntent(intent: Intent) {
        val token = intent.getStringExtra("pushToken")
        // A click with no pushToken extra, or an empty one, registers nothing.
        if (token.isNullOrEmpty()) return

        launchSafely(action = {
            pushRepository.registerToken(token)
        }, onError = { it.printStackTrace() })
    }

    private suspend fun downloadIcon(link: Uri): Bitmap? = withContext(Dispatchers.IO) {
        // Any Glide failure becomes null here. get() blocks, which is why this runs on the IO
        // dispatcher.
        runCatching {
            Glide.with(context)
                .asBitmap()
                .load(link)
                .centerCrop()
                .submit()
                .get()
        }.getOrNull()
    }

    private fun buildNotification(
        channelId: String,
        title: String,
        message: String,
        pendingIntent: PendingIntent,
        largeIconBitmap: Bitmap?
    ): Notification {
        // Without permission the MediaStyle branch is used. With permission, a loaded bitmap picks
        // the big-picture style and no bitmap falls back to big text.
        val style = if (!pushPermissionManager.isPermissionGranted()) {
            MediaStyle()
                .apply<MediaStyle> {
                    setShowActionsInCompactView(0)
                    setMediaSession(mediaSession.sessionToken)
                }
        } else {
            if (largeIconBitmap != null) {
                NotificationCompat.BigPictureStyle()
                    .apply<NotificationCompat.BigPictureStyle> {
                        // The large icon is cleared in the expanded view so the picture isn't
                        // shown twice.
                        bigPicture(largeIconBitmap)
                            .bigLargeIcon(null as Bitmap?)
                    }
            } else {
                NotificationCompat.BigTextStyle()
                    .apply<NotificationCompat.BigTextStyle> {
                        bigText(message)
                    }
            }
        }

        return NotificationCompat.Builder(context, channelId)
            .apply {
                setSmallIcon(R.drawable.ic_push_notification)
                setColor(ContextCompat.getColor(context, R.color.notificationIconColor))
                setLargeIcon(largeIconBitmap)
                setContentTitle(title)
                setContentText(message)
                setContentIntent(pendingIntent)
                setStyle(style)
                priority = NotificationCompat.PRIORITY_HIGH
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                // Every notification here shares GROUP_KEY, so the system can bundle them
                // together.
                setGroup(GROUP_KEY)
                setWhen(System.currentTimeMillis())
                setShowWhen(true)
                setAutoCancel(true)
            }
            .build()
    }

    private companion object {
        const val GROUP_KEY = "vellazo_group"

        const val TIMEOUT = 6_000L
    }
}
