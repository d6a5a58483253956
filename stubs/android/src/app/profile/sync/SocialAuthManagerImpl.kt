// Stand-in for the app's Firebase-backed social sign-in (Firebase Auth and the Facebook Graph API
// can't run here). It keeps, in memory, the accounts that signed in through a provider: signIn
// reads the account from the provider's token (a Google ID token's "sub" and "email" claims; for
// Facebook, the user of the current access token, with the "email" claim of the authentication
// token that the same Facebook login gave) and hands back an ID token for it, an unsigned JWT
// with the account's email that the backend's LoginByToken takes. An account without an email
// gets the one linkProvider gives it; logout hands the current account's email to
// RegisterByToken; signOut forgets the current account.
package app.profile.sync

import android.util.Base64
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseUser
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignInType
import org.json.JSONObject

class SocialAuthManagerImpl : SocialAuthManager {

    private class User(private val uid: String, var mail: String?) : FirebaseUser() {
        override fun getUid() = uid
        override fun getEmail() = mail
    }

    private var current: User? = null

    override suspend fun signIn(type: SignInType, token: String): String {
        val user = when (type) {
            SignInType.GOOGLE -> {
                val claims = JSONObject(String(Base64.decode(token.split('.')[1], Base64.URL_SAFE)))
                account("google:" + claims.getString("sub"), claims.optString("email").ifEmpty { null })
            }
            SignInType.FACEBOOK -> {
                val accessToken = AccessToken.getCurrentAccessToken()?.takeIf { it.token == token }
                    ?: throw IllegalArgumentException("Unknown Facebook access token")
                account("facebook:" + accessToken.userId, getFacebookToken(accessToken))
            }
        }
        current = user
        return idToken(user)
    }

    override suspend fun linkProvider(tokenId: String) {
        current?.mail = tokenId
    }

    override suspend fun logout(): String? = current?.email

    override suspend fun signInWithCredential(token: AuthCredential) =
        throw UnsupportedOperationException("Sign-in with ${token.javaClass.simpleName} is not available")

    override suspend fun signOut() {
        current = null
    }

    override fun getCurrentUser(): FirebaseUser? = current

    // The account's email, as the Facebook login's authentication token for the same user claims it.
    override fun getFacebookToken(token: AccessToken): String? =
        AuthenticationToken.getCurrentAuthenticationToken()?.claims?.takeIf { it.sub == token.userId }?.email

    private companion object {
        /** Accounts that signed in on this device, by provider and provider user id. */
        val accounts = HashMap<String, User>()

        fun account(uid: String, email: String?) =
            accounts.getOrPut(uid) { User(uid, email) }.also { if (email != null) it.mail = email }

        fun idToken(user: User): String {
            fun part(json: JSONObject) =
                Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            val claims = JSONObject().put("user_id", user.uid)
            user.email?.let { claims.put("email", it) }
            return part(JSONObject().put("alg", "none")) + "." + part(claims) + "."
        }
    }
}
