package push

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import chat.BackendUser
import chat.Screens
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.entity.BaseStartMessageType
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import com.vellazo.dating.chat.to.meet.push.internal.PushWorker
import com.vellazo.dating.chat.to.meet.push.internal.service.MessagingService
import notification.MainTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.ProcessStartRunner

/** Push notifications: Firebase messages through MessagingService, and the periodic PushWorker. */
@RunWith(ProcessStartRunner::class)
class PushTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Test
    fun receivedMessageShowsNotificationWhoseTapOpensTheChat() {
        val activity = MainTabs.launch()
        // The start created the push channels.
        assertEquals(setOf("default", "messages", "matched", "liked", "visitors"), notifications.notificationChannels.map { it.id }.toSet())
        val anna = BackendUser("anna@seed.local").profile["publicId"].asString

        // Firebase hands the service what its broadcast receiver got (a notification message with a link).
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "0:1")
            .putExtra("gcm.n.e", "1")
            .putExtra("gcm.n.title", "Anna")
            .putExtra("gcm.n.body", "Hi there")
            .putExtra("gcm.n.link", "https://m.app.example/chat?id=$anna"))
        AppStart.idle(1_000)
        val shown = notifications.allNotifications.single()
        assertEquals("Anna", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Hi there", shown.extras.getString(Notification.EXTRA_TEXT))

        // The tap starts MainActivity (single top): the running one gets the intent and opens the chat.
        shown.contentIntent.send()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, started)
        val chat = AppStart.idleFramesUntil(5_000) { MainTabs.shown(activity) as? ChatFragment }
        assertEquals(anna, chat!!.requireArguments().getString("publicId"))

        // A new token is registered for the signed-in user.
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"))
        AppStart.idle(1_000)
        assertTrue(BackendUser.me().unregisterPushToken("token-2"))
    }

    @Test
    fun workerPostsOneNotificationPerEventKindOnlyWhenPermitted() {
        val activity = MainTabs.launch()
        val work = WorkManager.getInstance(app)
        // The signed-in start scheduled the periodic check.
        val periodic = work.getWorkInfosForUniqueWork("valroVioCheckPushWorkerName_1").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, periodic.state)
        assertTrue(PushWorker::class.java.name in periodic.tags)

        // The app goes to the background; meanwhile Anna writes, Maria likes and visits, and a
        // like of Anna (who liked the newcomer) makes a match.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity)
        val me = Screens.myPublicId()
        val anna = BackendUser("anna@seed.local")
        val maria = BackendUser("maria@seed.local")
        anna.send(me, BaseStartMessageType.entries.first().code, "105")
        maria.like(me)
        maria.visit(me)
        BackendUser.me().like(anna.profile["publicId"].asString)

        // Without the notification permission the worker shows nothing (and leaves the events).
        runWorker(work)
        assertEquals(0, notifications.allNotifications.size)

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runWorker(work)
        val links = notifications.allNotifications.associate { it.channelId to shadowOf(it.contentIntent).savedIntent.dataString }
        assertEquals(mapOf(
            "messages" to "https://m.app.example/chat?id=${anna.profile["publicId"].asString}",
            "matched" to "https://m.app.example/matched",
            "liked" to "https://m.app.example/liked",
            "visitors" to "https://m.app.example/visited",
        ), links)
        assertEquals(4, notifications.allNotifications.size)
    }

    @Test
    fun theStartAfterTheAgreementAsksForTheNotificationPermission() {
        val first = MainTabs.launch()
        // The first start shows the agreement: nothing is asked before it is accepted.
        assertNull(shadowOf(first).lastRequestedPermission)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(first)
        instrumentation.callActivityOnStop(first)
        instrumentation.callActivityOnDestroy(first)

        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val asked = AppStart.idleFramesUntil(20_000) { shadowOf(second).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked!!.requestedPermissions.toList())
    }

    /** WorkManager runs the push worker once, as it does when the periodic check is due. */
    private fun runWorker(work: WorkManager) {
        val request = OneTimeWorkRequest.from(PushWorker::class.java)
        work.enqueue(request)
        AppStart.idleUntil(10_000) { work.getWorkInfoById(request.id).get()?.state?.takeIf { it.isFinished } }
        AppStart.idle(500)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
