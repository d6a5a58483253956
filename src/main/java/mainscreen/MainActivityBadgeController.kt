/*
 * Badge count as a StateFlow, plus a suspending MainActivity hook that returns a Result.
 */
package mainscreen

import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import kotlinx.coroutines.flow.StateFlow

interface MainActivityBadgeController {
    fun observeBadgeCount(): StateFlow<Int>

    suspend fun onMainActivityReady(activity: MainActivity, isAppForeground: Boolean): Result<Unit>
}
