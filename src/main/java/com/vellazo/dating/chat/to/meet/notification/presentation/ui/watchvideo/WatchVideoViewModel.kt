/*
 * Backs a watch-video screen whose event names all come from eventName, joining an optional prefix
 * to a fixed suffix. When it is created, it hands the AddCoins name to analytics.o, queues one
 * ShowError event and starts watching rewardGranted. UI events travel through a buffered channel
 * exposed as events, and lastSeenFlow turns the stored balance into text. The nested factory
 * builds it for ViewModelProvider.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.play_billing.o
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import notificationnav.NotificationNavigationManager
import ui.message.ErrorMessage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.logging.ErrorReporter
import app.navigation6.AppNavigator

class WatchVideoViewModel(
    private val prefix: String?,
    @JvmField val requestKey: String,
    settingStore: AppPreferences,
    internal val analytics: ErrorReporter,
    internal val notificationNavigationManager: NotificationNavigationManager,
    private val navigationManager: AppNavigator
) : BaseViewModel() {

    var rewardPending = false
    /**
     * A StateFlow starts at false and drops repeated equal values, so EarnCoinsGetX2 goes out once
     * for each switch to true, not once for each assignment.
     */
    internal val rewardGranted = MutableStateFlow(false)

    /**
     * The buffer lets the trySend in init succeed before the UI collects, and receiveAsFlow hands
     * each event to only one collector.
     */
    internal val eventChannel = Channel<WatchVideoUiEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Each balance emission becomes its decimal string, so 120 becomes "120".
     */
    val lastSeenFlow = settingStore.balanceAsFlow
        .map { it.toString() }

    init {
        launch {
            rewardGranted.collectLatest { rewarded ->
                if (rewarded) {
                    analytics.o(eventName("EarnCoinsGetX2"))
                }
            }
        }
        analytics.o(eventName("AddCoins"))
        eventChannel.trySend(WatchVideoUiEvent.ShowError(ErrorMessage(R.string.not_enough_coins, null)))
    }


    /**
     * A null prefix leaves only the underscore: eventName("AddCoins") gives "_AddCoins", or
     * "Chat_AddCoins" when the prefix is "Chat".
     */
    internal fun eventName(suffix: String): String = "${prefix.orEmpty()}_$suffix"

    class WatchVideoViewModelFactory(
        private val prefix: String?,
        private val requestKey: String,
        private val settingStore: AppPreferences,
        private val analytics: ErrorReporter,
        private val notificationNavigationManager: NotificationNavigationManager,
        private val navigationManager: AppNavigator,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return WatchVideoViewModel(
                prefix = prefix,
                requestKey = requestKey,
                settingStore = settingStore,
                analytics = analytics,
                notificationNavigationManager = notificationNavigationManager,
                navigationManager = navigationManager
            ) as T
        }


        /**
         * Lets an injector supply the fixed dependencies while the caller passes only prefix and
         * requestKey.
         */
        interface WatchVideoViewModelFactoryCreator {
            fun create(prefix: String?, requestKey: String): WatchVideoViewModelFactory
        }
    }
}
