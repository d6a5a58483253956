/*
 * Builds the push feature's objects from the app-level dependencies and hands them out through the
 * PushInjector getters and the two inject methods. The permission state and the intent builder
 * both feed the push manager. As a result, the messaging service, the worker and
 * getNotificationHandler all see one push manager, and it uses the same permission state that
 * getPermissionManager returns. The lazy fields build nothing until first read, and the Retrofit
 * service behind the push repository is created only once, together with the push manager.
 */
package app.settingsdi

import android.content.Context
import android.content.Intent
import app.push.IntentBuilder
import app.push.PushAppComponent
import app.push.PushNotificationHandler
import app.push.PushPermissionState
import com.vellazo.dating.chat.to.meet.push.internal.PushWorker
import com.vellazo.dating.chat.to.meet.push.internal.domain.manager.PushManagerImpl
import com.vellazo.dating.chat.to.meet.push.internal.domain.manager.PushPermissionManagerImpl
import com.vellazo.dating.chat.to.meet.push.internal.service.MessagingService
import injection.PushInjector
import jalmeren.PushScheduler
import jalmeren.PushWorkScheduler
import push.PushRepositoryImpl
import push.api.PushService

/**
 * The push module's component (built by InitErrorHandler kind 3 for PushViewModelDelegate). The
 * permission manager, push manager and scheduler are made once per component; everything else is
 * read from the dependencies on each injection.
 */
class SettingsComponent(private val dependencies: PushAppComponent) : PushInjector {

    /**
     * Built on first read from getPermissionManager, injectPushWorker or the push manager's own
     * construction, whichever comes first.
     */
    private val permissionState: PushPermissionState by lazy { PushPermissionManagerImpl(dependencies.getContext()) }

    // Push intents open MainActivity with the push's extras.
    private val intentManager: IntentBuilder = object : IntentBuilder {
        // Nothing is cached here: each call reads getDatabase() again and lets it build the
        // intent.
        override fun buildIntent(context: Context, intent: Intent): Intent =
            dependencies.getDatabase().createIntent(context, intent)
    }

    private val pushManager: PushNotificationHandler by lazy {
        PushManagerImpl(
            dependencies.getContext(),
            dependencies.getPreferencesStore(),
            PushRepositoryImpl(dependencies.getRetrofit().create(PushService::class.java)),
            permissionState,
            intentManager,
        )
    }

    private val scheduler: PushScheduler by lazy { PushWorkScheduler(dependencies.getContext(), dependencies.getConfigManager()) }

    override fun getStateStore(): PushScheduler = scheduler

    override fun getNotificationHandler(): PushNotificationHandler = pushManager

    override fun getPermissionManager(): PushPermissionState = permissionState

    override fun injectMessagingService(service: MessagingService) {
        service.pushManager = pushManager
        service.intentManager = intentManager
    }

    /**
     * Only pushPermissionManager, pushManager and intentManager come from this component. Every
     * other field is read from the dependencies again on each call, so two workers share those
     * only if the dependencies return the same objects.
     */
    override fun injectPushWorker(worker: PushWorker) {
        worker.configManager = dependencies.getConfigManager()
        worker.sessionManager = dependencies.getPreferencesStore()
        worker.pushPermissionManager = permissionState
        worker.eventRepository = dependencies.getSuspendAction()
        worker.pushManager = pushManager
        worker.imageManager = dependencies.getPurchaseManager()
        worker.intentManager = intentManager
        worker.languageManager = dependencies.getUserSession()
        worker.chatDeepLink = dependencies.getSessionManager()
        worker.matchedDeepLink = dependencies.getSpecialOfferNavigationManager()
        worker.likedDeepLink = dependencies.getChatRepository()
        worker.visitedDeepLink = dependencies.getServerApi()
    }
}
