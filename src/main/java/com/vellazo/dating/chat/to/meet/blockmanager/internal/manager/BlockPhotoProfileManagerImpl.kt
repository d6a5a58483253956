/*
 * Exposes a timestamp that changes to the current system time whenever the set of unlocked photo
 * profile ids emits, and reads 0L before the first such emission. The class is its own coroutine
 * scope on the IO dispatcher, so the state flow conversion and the current-user observation
 * started at construction both run in it.
 */
package com.vellazo.dating.chat.to.meet.blockmanager.internal.manager

import app.usecase.MoneyRefreshUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class BlockPhotoProfileManagerImpl(
    unlockPhotoProfileUseCase: MoneyRefreshUseCase,
    settingStore: AppPreferences
) : CoroutineScope {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the rest of this scope.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()
    private val unlockedPhotoProfileIds = MutableStateFlow<Set<String>>(emptySet())
    val lastUnlockedPhotoProfilesTime: StateFlow<Long> = unlockedPhotoProfileIds.mapLatest {
        System.currentTimeMillis()
    }.toStateFlow(this, 0L)

    init {
        launch {
            settingStore.observeCurrentUser().collectLatest {
            }
        }
    }
}
