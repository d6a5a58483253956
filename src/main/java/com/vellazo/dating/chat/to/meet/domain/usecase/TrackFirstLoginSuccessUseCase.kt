/*
 * Runs on the IO dispatcher, reads the current user from AppPreferences and, when tracking
 * applies, sends the event and then turns the flag off through UpdateFrontendDataUseCase; any
 * thrown error is returned as a failed Result rather than propagated.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import app.logging.ErrorReporter
import com.google.android.gms.internal.play_billing.a_2
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Use case for tracking first login success analytics event
 * Tracks "register_FirstLoginSuccess" for the current user unless
 * the user's frontend data disables it.
 */
class TrackFirstLoginSuccessUseCase(
    private val analytics: ErrorReporter,
    private val settingStore: AppPreferences,
    private val updateFrontendDataUseCase: UpdateFrontendDataUseCase,
) : UseCase<Unit, Result<Unit>>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Track first login success event if needed
     */
    private suspend fun trackFirstLoginSuccess(): Result<Unit> {
        return try {
            val user = settingStore.observeCurrentUser().value
            // Tracking is on when frontendData is null or its flag is null or true; a null user
            // means no tracking.
            val shouldTrack = user != null && user.profile.frontendData?.shouldTrackFirstLoginSuccess != false
            
            if (shouldTrack) {
                a_2.o(analytics, "register_FirstLoginSuccess", null, null, 6)
                
                // Cleared after sending so later runs skip the event; if this throws, the event
                // was already sent but a failure is returned.
                updateFrontendDataUseCase(UpdateFrontendDataUseCase.Param(shouldTrackFirstLoginSuccess = false))
            }
            
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun execute(input: Unit): Result<Unit> {
        return trackFirstLoginSuccess()
    }
}
