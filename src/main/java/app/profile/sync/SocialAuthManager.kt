package app.profile.sync

import com.facebook.AccessToken
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignInType

/**
 * Firebase-backed social sign-in. signIn may return null, so callers must handle a missing
 * AuthResult.
 */
interface SocialAuthManager {

    suspend fun signIn(type: SignInType, token: String): AuthResult?

    suspend fun linkProvider(tokenId: String)

    suspend fun logout()

    suspend fun signInWithCredential(token: AuthCredential)

    suspend fun signOut()

    fun getCurrentUser(): FirebaseUser?

    fun getFacebookToken(token: AccessToken): String?
}
