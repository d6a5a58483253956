/*
 * Grants a free use while moneyReactionCounter is below 2, adding one to the counter on each
 * grant, on the IO dispatcher. Starting from 0, the first two calls return true and the third
 * returns false.
 */
package app.usecase3

import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ConsumeFreeTrialUseCase(
    private val settingStore: AppPreferences
) : UseCase<Unit, Boolean>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Unit): Boolean {
        return if (settingStore.moneyReactionCounter < 2) {
            settingStore.moneyReactionCounter += 1
            true
        } else {
            false
        }
    }

}
