/*
 * Runs the main screen's startup once the activity is ready, publishing each progress value from
 * the action runner into a state flow that also serves as the badge count, then possibly
 * auto-logging in and showing the startup ad; failures are caught into a Result.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main.delegate

import app.core2.ActionRunner
import app.core2.SessionCookieStore
import com.vellazo.dating.chat.to.meet.domain.usecase.AutoLoginUseCase
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import components.StartUpAdManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mainscreen.MainActivityBadgeController

internal class SplashManagerImpl(
    private val autoLoginUseCase: AutoLoginUseCase,
    private val startUpAdManager: StartUpAdManager,
    private val initialManager: ActionRunner,
    private val sessionManager: SessionCookieStore
) : MainActivityBadgeController {

    /**
     * Holds 0 until the runner reports progress, and keeps only the latest value.
     */
    private val mutableStep = MutableStateFlow(0)
    val step = mutableStep.asStateFlow()


    override suspend fun onMainActivityReady(
        activity: MainActivity,
        isAutoLogin: Boolean
    ) = runCatching {
        initialManager.execute {
            mutableStep.value = it
        }

        // Auto-login runs only when the flag is false; the ad check comes after it so it reads the
        // session state left by that attempt.
        if (isAutoLogin.not()) {
            autoLoginUseCase(Unit)
            if (sessionManager.hasSessionFlow.value) {
                startUpAdManager.showAdStartUp()
            }
        }
    }

    /**
     * The badge count is the splash progress in percent.
     */
    override fun observeBadgeCount(): StateFlow<Int> = step

}
