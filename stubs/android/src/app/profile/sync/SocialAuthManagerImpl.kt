// Stand-in for the app's Firebase-backed social sign-in (Firebase Auth and the Facebook Graph API
// can't run here): no provider signs anyone in, so no user is ever current, token sign-ins fail
// with a message saying so, and signing out has nothing to clear.
package app.profile.sync

import com.facebook.AccessToken
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseUser
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignInType

class SocialAuthManagerImpl : SocialAuthManager {

    override suspend fun signIn(type: SignInType, token: String): String =
        throw UnsupportedOperationException("$type sign-in is not available")

    override suspend fun linkProvider(tokenId: String) =
        throw UnsupportedOperationException("Linking a sign-in provider is not available")

    override suspend fun logout(): String? = null

    override suspend fun signInWithCredential(token: AuthCredential) =
        throw UnsupportedOperationException("Sign-in with ${token.javaClass.simpleName} is not available")

    override suspend fun signOut() = Unit

    override fun getCurrentUser(): FirebaseUser? = null

    // The account's email comes from the Graph API, which is not reachable here.
    override fun getFacebookToken(token: AccessToken): String? = null
}
