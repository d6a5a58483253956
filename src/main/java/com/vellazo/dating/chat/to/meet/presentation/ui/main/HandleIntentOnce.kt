/*
 * Passes an intent straight to handleIntentSync from a suspending caller.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import android.content.Intent

internal suspend fun MainViewModel.handleIntentOnce(intent: Intent) {
        handleIntentSync(intent)
    }
