/*
 * Runs as a WorkManager coroutine job that posts local notifications for pending events when a
 * session, push permission and a positive push-check interval are all present. Dependencies are
 * not passed through the constructor but injected from the init block, so they are set before
 * doWork runs. doWork checks isCanDoWork, loads the events with retries and wraps the context in
 * the chosen language. It then calls the four show methods in turn, each posting at most one
 * notification with a deep-link intent for the tap. Any failure is logged and the run is still
 * reported as a success.
 */
package com.vellazo.dating.chat.to.meet.push.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.EventTag
import com.vellazo.dating.chat.to.meet.push.internal.domain.entity.ChannelType
import app.state3.StateHolder
import app.deeplink5.LikedPage
import app.deeplink5.LinkBuilder
import app.deeplink5.MatchedPage
import app.deeplink5.VisitedPage
import app.model.Events
import app.profile4.ProfileTextProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import app.locale.LocaleManager
import logging.Logger
import app.push.IntentBuilder
import app.push.PushNotificationHandler
import app.push.PushPermissionState
import app.push.PushViewModelDelegate
import app.common.action.SuspendAction
import app.core2.SessionCookieStore

class PushWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var configManager: StateHolder

    @Inject
    lateinit var sessionManager: SessionCookieStore

    @Inject
    lateinit var pushPermissionManager: PushPermissionState

    @Inject
    lateinit var eventRepository: SuspendAction


    @Inject
    lateinit var pushManager: PushNotificationHandler

    @Inject
    lateinit var imageManager: ProfileTextProvider

    @Inject
    lateinit var intentManager: IntentBuilder

    @Inject
    lateinit var languageManager: LocaleManager


    @Inject
    lateinit var chatDeepLink: LinkBuilder

    @Inject
    lateinit var matchedDeepLink: MatchedPage

    @Inject
    lateinit var likedDeepLink: LikedPage

    @Inject
    lateinit var visitedDeepLink: VisitedPage


    init {
        // Fills the lateinit fields during construction; if this did not run, the first field
        // access in doWork would throw and end in the catch branch.
        PushViewModelDelegate.stateDelegate.get().injectPushWorker(this)
    }

    /**
     * The intent carries only the link as its data URI, with no action or component; buildIntent
     * wraps it.
     */
    fun createDeepLinkIntent(link: String) = Intent().setData(Uri.parse(link))

    override suspend fun doWork(): Result = try {
        if (isCanDoWork()) {
            // getOrThrow throws inside the flow on a failed result, and retry(2) collects the flow
            // again up to twice, so run() is called at most three times before the error reaches
            // the catch.
            val events = flow { emit((eventRepository.run() as kotlin.Result<Events>).getOrThrow()) }.retry(2).first()
            // Titles and descriptions come from this language-wrapped context, while intents are
            // built with applicationContext.
            val context = languageManager.wrapContext(this.context)
            // A mutual LIKE event also passes the LIKE filter, so one such event yields both a
            // match and a like notification.
            showMatchNotification(events, context)
            showMessageNotification(events, context)
            showLikeNotification(events, context)
            showVisitNotification(events, context)
        }
        // Success is returned whether or not the checks pass, so this run is never retried or
        // marked failed.
        Result.Success()
    } catch (e: Throwable) {
        Logger.error(e, "Could not update push work event stat")
        Result.Success()
    }

    fun showLikeNotification(events: Events, context: Context) =
        events.events.firstOrNull { it.tag == EventTag.LIKE }?.let {
            pushManager.showNotification(
                ChannelType.LIKED,
                context.getString(R.string.push_like_title),
                context.getString(R.string.push_like_description),
                imageManager.join(it.userId, it.avatar.orEmpty()).toUri(),
                intentManager.buildIntent(
                    applicationContext,
                    createDeepLinkIntent(likedDeepLink.deferredAlias))
            )
        }

    fun showMatchNotification(events: Events, context: Context) =
        events.events.firstOrNull { it.tag == EventTag.LIKE && it.isMutual }?.let {
            pushManager.showNotification(
                ChannelType.MATCHED,
                context.getString(R.string.push_match_title),
                context.getString(R.string.push_match_description),
                imageManager.join(it.userId, it.avatar.orEmpty()).toUri(),
                intentManager.buildIntent(
                    applicationContext,
                    createDeepLinkIntent(matchedDeepLink.deferredAlias))
            )
        }

    fun showMessageNotification(events: Events, context: Context) =
        events.events.firstOrNull { it.tag == EventTag.MESSAGE }?.let {
            pushManager.showNotification(
                ChannelType.MESSAGES,
                context.getString(R.string.push_message_title),
                context.getString(R.string.push_message_description),
                imageManager.join(it.userId, it.avatar.orEmpty()).toUri(),
                intentManager.buildIntent(applicationContext,
                    createDeepLinkIntent(chatDeepLink.buildLink(it.publicId)))
            )
        }

    fun showVisitNotification(events: Events, context: Context) =
        events.events.firstOrNull { it.tag == EventTag.VISIT }?.let {
            pushManager.showNotification(
                ChannelType.VISITORS,
                context.getString(R.string.push_visit_title),
                context.getString(R.string.push_visit_description),
                imageManager.join(it.userId, it.avatar.orEmpty()).toUri(),
                intentManager.buildIntent(
                    applicationContext,
                    createDeepLinkIntent(visitedDeepLink.deferredAlias))
            )
        }

    // Loads the config first when it is not ready yet, then reads whether push checks are on (a positive interval, as InitialManagerImpl schedules them)
    suspend fun isCanDoWork() = when {
        // Checked in order: no session or no permission returns false without touching the config.
        !sessionManager.hasSessionFlow.value -> false
        !pushPermissionManager.isPermissionGranted() -> false
        !configManager.isInitialized -> {
            configManager.initialize(false)
            // With an interval of 15 the check passes; 0 or a negative value turns the work off.
            configManager.source.pushCheckIntervalMinutes > 0
        }
        else -> configManager.source.pushCheckIntervalMinutes > 0
    }
}
