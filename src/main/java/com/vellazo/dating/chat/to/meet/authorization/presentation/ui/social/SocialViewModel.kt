/*
 * Drives the social sign-in screen: clicks and provider results come in, and SocialEvent commands
 * and a loading flag go out. A sign-in click clears the pending credential, runs the social
 * sign-out, then asks the screen to show the Facebook or Google prompt. The outcome returns
 * through facebookCallback or onGoogleSignInResult. A token from either provider goes to signIn,
 * which logs in by token and then closes the screen with a freshly created intent. Failures end
 * loading and become ShowError events, except two Google cases: an account collision keeps its
 * credential, and an unregistered email opens the gender screen.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social

import androidx.navigation.ActionOnlyNavDirections
import app.callbacks2.ToGenderFragmentAction
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.firebase.auth.AuthCredential
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignInType
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SocialAuthError
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.LoginByTokenUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignOutSocialUseCase
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import app.ui2.ErrorMapper
import app.attr.IntentProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import logging.Logger
import com.google.android.gms.internal.play_billing.o
import java.net.UnknownHostException
import app.auth.SocialLoginUseCase
import app.logging.ErrorReporter

class SocialViewModel(
    private val loginByTokenUseCase: LoginByTokenUseCase,
    val analytics: ErrorReporter,
    private val signOutSocialUseCase: SignOutSocialUseCase,
    private val intentManager: IntentProvider,
    private val getFacebookUserEmailUseCase: SocialLoginUseCase,
) : BaseViewModel() {

    // Passed along with the next token login
    private var pendingCredential: AuthCredential? = null

    /**
     * The channel is buffered, and receiveAsFlow hands each event to a single collector, so an
     * event is consumed once. The suspending send in the click blocks waits while the buffer is
     * full. The non-suspending error handlers use trySend instead; its result is ignored, so the
     * event is dropped when the buffer is full.
     */
    internal val events = Channel<SocialEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * This is set true by a sign-in click, and reset by a cancel, a null Google result or an error
     * handler. A successful signIn leaves it true while the screen closes.
     */
    private val _loading = MutableStateFlow(false)
    val isLoading = _loading.asStateFlow()

    fun onFacebookClicked() {
        // The steps run in order: loading on, credential cleared, sign-out, then the prompt event.
        // If the sign-out throws, the prompt is never sent, and the handler below ends loading and
        // shows could_not_sign_in.
        launchSafe(
            block = {
                analytics.o("RegStep0_FB")
                _loading.value = true

                pendingCredential = null
                signOutSocialUseCase(Unit)

                events.send(SocialEvent.ShowFacebookSignIn(listOf("email")))
            },
            onError = fun(throwable: Throwable) {
                _loading.value = false
                // The handler is a plain, non-suspending function, so it can only use trySend.
                events.trySend(
                    SocialEvent.ShowError(
                        ErrorMapper.toErrorMessage(
                            throwable,
                            R.string.could_not_sign_in,
                        ),
                    ),
                )
            },
        )
    }

    /**
     * This follows the same order as onFacebookClicked, and it passes no email to the Google
     * prompt.
     */
    fun onGoogleClicked() {
        launchSafe(
            block = {
                analytics.o("RegStep0_Google")
                _loading.value = true

                pendingCredential = null
                signOutSocialUseCase(Unit)

                events.send(SocialEvent.ShowGoogleSignIn(null))
            },
            onError = fun(throwable: Throwable) {
                _loading.value = false
                events.trySend(
                    SocialEvent.ShowError(
                        ErrorMapper.toErrorMessage(
                            throwable,
                            R.string.could_not_sign_in,
                        ),
                    ),
                )
            },
        )
    }

    /**
     * The pending credential, if any, goes with the token. If the login throws, nothing after it
     * runs: the screen stays open, and the credential stays set for the caller's error handler to
     * deal with. The credential is cleared only after the CloseScreen event is queued.
     */
    private suspend fun signIn(type: SignInType, token: String) {
        loginByTokenUseCase(
            LoginByTokenUseCase.Param(type, token, pendingCredential),
        )

        val newIntent = intentManager.createIntent()

        events.send(SocialEvent.CloseScreen(newIntent))
        pendingCredential = null
    }

    /**
     * This receives the outcome of the Facebook prompt that the screen shows after
     * ShowFacebookSignIn.
     */
    val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            // There are two nested launches: the outer one calls getFacebookUserEmailUseCase with
            // the access token, and the inner one signs in with the token string. Each launch has
            // its own handler, and the two are alike except for the log message. Unlike the Google
            // handler, neither gives collisions or unregistered emails a case of their own.
            launchSafe(
                block = {
                    val token = result.accessToken.token
                    val email = getFacebookUserEmailUseCase(result.accessToken)
                    launchSafe(
                        block = {
                            signIn(SignInType.FACEBOOK, token)
                        },
                        onError = fun(throwable: Throwable) {
                            _loading.value = false
                            // An UnknownHostException is shown as no_internet_error and is neither
                            // logged nor recorded. Any other failure is logged, recorded and shown
                            // as could_not_sign_in.
                            when (throwable) {
                                is UnknownHostException -> events.trySend(
                                    SocialEvent.ShowError(
                                        ErrorMapper.toErrorMessage(
                                            throwable,
                                            R.string.no_internet_error,
                                        ),
                                    ),
                                )

                                else -> {
                                    Logger.logError(throwable, "Facebook sign in error")
                                    analytics.recordException(throwable, null)
                                    events.trySend(
                                        SocialEvent.ShowError(
                                            ErrorMapper.toErrorMessage(
                                                throwable,
                                                R.string.could_not_sign_in,
                                            ),
                                        ),
                                    )
                                }
                            }
                        },
                    )
                },
                onError = fun(throwable: Throwable) {
                    _loading.value = false
                    // This handler covers a failure of the email lookup itself, and it splits the
                    // cases the same way as the inner handler.
                    when (throwable) {
                        is UnknownHostException -> events.trySend(
                            SocialEvent.ShowError(
                                ErrorMapper.toErrorMessage(
                                    throwable,
                                    R.string.no_internet_error,
                                ),
                            ),
                        )

                        else -> {
                            Logger.logError(throwable, "Could not sign in")
                            analytics.recordException(throwable, null)
                            events.trySend(
                                SocialEvent.ShowError(
                                    ErrorMapper.toErrorMessage(
                                        throwable,
                                        R.string.could_not_sign_in,
                                    ),
                                ),
                            )
                        }
                    }
                },
            )
        }

        // A cancelled prompt only ends loading, and no error is shown.
        override fun onCancel() {
            _loading.value = false
        }

        // An SDK error is always logged, recorded and shown as could_not_sign_in; there is no
        // no_internet_error case here.
        override fun onError(error: FacebookException) {
            Logger.logError(error, "Could not sign in")
            _loading.value = false
            analytics.recordException(error, null)
            events.trySend(
                SocialEvent.ShowError(
                    ErrorMapper.toErrorMessage(
                        error,
                        R.string.could_not_sign_in,
                    ),
                ),
            )
        }
    }

    /**
     * Google's sign-in result, as GoogleSignInCallback hands it over: null only ends loading, a
     * token signs in by token, a failed result shows could_not_sign_in.
     */
    fun onGoogleSignInResult(result: Result<String>?) {
        if (result == null) {
            _loading.value = false
            return
        }
        // A Result holds either a token or a failure, so only one of onSuccess and onFailure runs.
        // A failed login after a good token is handled by the launchSafe handler inside onSuccess.
        result.onSuccess { token ->
            launchSafe(
                block = { signIn(SignInType.GOOGLE, token) },
                onError = fun(throwable: Throwable) {
                    Logger.logError(throwable, "Could not sign in")
                    analytics.recordException(throwable, null)
                    // The credential is cleared before the branch, so a credential from an earlier
                    // collision never outlives a later failure. Only the collision branch sets it
                    // again.
                    pendingCredential = null
                    // Of the three branches, only the collision branch sends no event and leaves
                    // the loading flag as it was.
                    when (throwable) {
                        // An account with this email exists under another provider: its
                        // credential goes along with the next sign-in.
                        is SocialAuthError.UserCollision -> pendingCredential = throwable.credential
                        // No account yet: sign-up starts at the gender screen.
                        is AuthorizationError.EmailNotRegistered -> {
                            _loading.value = false
                            // This passes true, where onSignUpButtonClicked passes false.
                            events.trySend(SocialEvent.ShowScreen(ToGenderFragmentAction(true)))
                        }

                        else -> {
                            _loading.value = false
                            events.trySend(
                                SocialEvent.ShowError(ErrorMapper.toErrorMessage(throwable, R.string.could_not_sign_in)),
                            )
                        }
                    }
                },
            )
        }.onFailure { throwable ->
            Logger.logError(throwable, "Could not sign in")
            _loading.value = false
            analytics.recordException(throwable, null)
            events.trySend(SocialEvent.ShowError(ErrorMapper.toErrorMessage(throwable, R.string.could_not_sign_in)))
        }
    }

    // Quick sign-up starts at the gender screen.
    fun onSignUpButtonClicked() {
        // The event is sent with trySend, so the click is dropped if the buffer is full.
        events.trySend(SocialEvent.ShowScreen(ToGenderFragmentAction(false)))
    }

    fun onAlreadyHaveAMailAccountClicked() {
        // This navigates by the toLoginFragment action id and passes no arguments.
        events.trySend(SocialEvent.ShowScreen(ActionOnlyNavDirections(R.id.toLoginFragment)))
    }

    // The legal links: each is counted here, the screen opens the page.
    fun onTermsOfUseClicked() = analytics.o("RegStep0_Terms")

    fun onPrivacyPolicyClicked() = analytics.o("RegStep0_PrivacyPolicy")

    /**
     * The name used here starts with RegStep1, where the other three links use names starting with
     * RegStep0.
     */
    fun onContentPolicyClicked() = analytics.o("RegStep1_Moderation")

    fun onCookiePolicyClicked() = analytics.o("RegStep0_Cookie")
}
