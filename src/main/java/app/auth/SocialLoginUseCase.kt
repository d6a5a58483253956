/*
 * Wraps the Facebook token exchange as a use case. execute hands the given AccessToken to
 * SocialAuthManager.getFacebookToken and returns its untyped result, and the use case declares
 * Dispatchers.IO as its dispatcher.
 */
package app.auth

import app.profile.sync.SocialAuthManager
import com.facebook.AccessToken
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SocialLoginUseCase(
    private val socialAuthManager: SocialAuthManager
) : UseCase<AccessToken, Any?>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: AccessToken): Any? {
        return socialAuthManager.getFacebookToken(params)
    }
}
