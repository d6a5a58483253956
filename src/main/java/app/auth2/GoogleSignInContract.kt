/*
 * Wraps Google Sign-In as an activity result contract: an optional account name shapes the sign-in
 * intent, and the returned intent becomes a Result holding the ID token or the sign-in error.
 */
package app.auth2

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class GoogleSignInContract : ActivityResultContract<String?, Result<String>?>() {
    override fun createIntent(context: Context, input: String?): Intent {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .apply {
                // A null or empty input leaves account choice to the sign-in screen.
                if (!input.isNullOrEmpty()) {
                    setAccountName(input)
                }
            }
            .build()
        val signInClient = GoogleSignIn.getClient(context, gso)
        return signInClient.signInIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result<String>? {
        // A missing intent yields null rather than a Result, so callers must handle null apart
        // from failure.
        if (intent == null) return null

        val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
        return if (task.isSuccessful) {
            val idToken = task.result.idToken
            Result.success(idToken ?: "")
        } else {
            // A failed task without an exception also yields null.
            task.exception?.let {
                Result.failure(it)
            }
        }
    }

}
