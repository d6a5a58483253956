package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social

import androidx.activity.result.ActivityResultCallback

/**
 * Takes the sign-in activity result as a kotlin Result that holds the token string, and hands it
 * to the view model, which signs in with it.
 */
internal class GoogleSignInCallback(
    private val fragment: SocialFragment,
) : ActivityResultCallback<Result<String>?> {

    override fun onActivityResult(result: Result<String>?) {
        fragment.viewModel.onGoogleSignInResult(result)
    }
}
