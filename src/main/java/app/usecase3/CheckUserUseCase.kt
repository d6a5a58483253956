/*
 * Runs userManager.saveUser() on the IO dispatcher and returns its result unchanged as Any?; the
 * save call is its only action and it takes no parameters.
 */
package app.usecase3

import app.profile4.UserEditor
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CheckUserUseCase(
    private val userManager: UserEditor,
) : UseCase<Unit, Any?>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Unit): Any? {
        return userManager.saveUser()
    }

}
