package app.profile.sync

import com.facebook.AccessToken
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseUser
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignInType

/**
 * Firebase-backed social sign-in. signIn returns the token the backend's LoginByToken takes;
 * logout may return null, so callers must handle a missing token.
 */
interface SocialAuthManager {

    suspend fun signIn(type: SignInType, token: String): String

    suspend fun linkProvider(tokenId: String)

    suspend fun logout(): String?

    suspend fun signInWithCredential(token: AuthCredential)

    suspend fun signOut()

    fun getCurrentUser(): FirebaseUser?

    fun getFacebookToken(token: AccessToken): String?
}
