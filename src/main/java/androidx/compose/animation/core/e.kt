/*
 * Holds thirteen unrelated two-argument callbacks in one Function2 class. The tag `a` selects the
 * case and `b` is the one captured object; each case casts `b`, p1 and p2 to the types it needs,
 * so a tag paired with the wrong object fails at the cast. Six cases call a composable method of
 * the captured fragment, dialog or transition, and case 2 draws themed content. Two cases build
 * injected dependencies, and the rest compute an alignment value, forward to a loader or a future
 * helper, or react to a fragment result.
 */
package androidx.compose.animation.core

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.input.internal.d0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.FragmentKt
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recoveryinfo.RecoveryInfoDialog
import com.vellazo.dating.chat.to.meet.authorization.repository.internal.api.AuthorizationRestApi
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm.ChatConfirmFragment
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountFragment
import com.vellazo.dating.chat.to.meet.onboarding.presentation.ui.tutorial.TutorialFragment
import com.vellazo.dating.chat.to.meet.presentation.match.ui.match.MatchFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileAction
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.services.core.configuration.InitializeThread
import app.ui.base.BaseComposeFragment
import app.di11.NetworkComponent
import app.attr.AppComponent
import app.auth.api.AccountService
import app.auth.api.RegistrationService
import continuation.SuspendContinuation
import parameters.InjectionParameters
import scoping.InjectionScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.future.FutureKt
import app.theme.AppTheme

// `a` picks which of the merged two-argument bodies runs on `b`.
class e private constructor(val a: Int, val b: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * The first Int is ignored and the second becomes the tag.
     */
    constructor(i: Int, i1: Int, o: Any?) : this(i1, o)

    /**
     * Here the tag follows the captured object.
     */
    constructor(o: Any?, i: Int) : this(i, o)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any tag other than 0 to 11 runs the last, TutorialFragment case.
        when(a) {
            0 -> {
                val transition = b as InfiniteTransition
                val composer = p1 as Composer
                p2 as Int
                // p2 is cast but not forwarded; this case and the other restart cases (5, 6, 8, 10
                // and the last) pass RecomposeScopeImplKt.a(1) in its place.
                transition.a(RecomposeScopeImplKt.a(1), composer)
                return Unit
            }
            1 -> {
                val horizontal = b as Alignment.Horizontal
                val intValue = p1 as Int
                val direction = p2 as LayoutDirection
                val arrangement = Arrangement.a
                // The first argument is fixed at 0, p1 and p2 supply the Int and the direction,
                // and the alignment's result is returned as is.
                return horizontal.a(0, intValue, direction)
            }
            2 -> {
                val dialogFragment = b as BaseComposeFragment

                val composer = p1 as Composer
                val intValue = p2 as Int

                // composer.x gets bit 0 of p2 and whether its low two bits differ from 2, e.g. p2
                // = 2 gives (0, false) and p2 = 3 gives (1, true); on false the themed content is
                // skipped through composer.j().
                if (composer.x(intValue and 1, intValue and 3 != 2)) {
                    val key = ComposerKt.a
                    AppTheme.Apply(ComposableLambdaKt.b(-1662736439, d0_2(dialogFragment, 2), composer), composer, 6)
                } else {
                    composer.j()
                }
                return Unit
            }
            3 -> {
                // Returned unchanged, so the caller sees whatever InitializeStateLoadWeb.a yields
                // for the provider, scope and continuation.
                return InitializeThread.InitializeStateLoadWeb.a(b as HttpClientProvider, p1 as CoroutineScope, p2 as SuspendContinuation)
            }
            4 -> {
                val component = b as AppComponent
                p1 as InjectionScope
                p2 as InjectionParameters
                // Scope and parameters are cast only; the result depends on the component alone.
                val scopedRepositories = component.getDependencies()
                return scopedRepositories
            }
            5 -> {
                val fragment = b as AccountFragment
                val composer = p1 as Composer
                p2 as Int
                fragment.ObserveActions(RecomposeScopeImplKt.a(1), composer)
                return Unit
            }
            6 -> {
                val fragment = b as MatchFragment
                val composer = p1 as Composer
                p2 as Int
                fragment.ActionsEffect(RecomposeScopeImplKt.a(1), composer)
                return Unit
            }
            7 -> {
                // p1 is passed on uncast and p2 may be null.
                return FutureKt.c(b as CompletableDeferred<*>, p1, p2 as Throwable?)
            }
            8 -> {
                val dialog = b as RecoveryInfoDialog
                val composer = p1 as Composer
                p2 as Int
                dialog.ActionsEffect(RecomposeScopeImplKt.a(1), composer)
                return Unit
            }
            9 -> {
                val fragment = b as SearchProfileFragment
                p1 as String
                p2 as Bundle
                // Both arguments are only cast; FragmentKt.a runs with the fixed key before the
                // action is sent, and trySend does not suspend, with its result ignored.
                FragmentKt.a(fragment, "REQUEST_KEY_COMPLAINT")
                fragment.viewModel.actionChannel.trySend(SearchProfileAction.ComplaintSubmitted)
                return Unit
            }
            10 -> {
                val fragment = b as ChatConfirmFragment
                val composer = p1 as Composer
                p2 as Int
                fragment.Content(RecomposeScopeImplKt.a(1), composer)
                return Unit
            }
            11 -> {
                val component = b as NetworkComponent
                p1 as InjectionScope
                p2 as InjectionParameters
                // The two services come from different Retrofit instances of the component, and
                // every call builds fresh proxies and a new AuthorizationRestApi.
                val accountService = component.getAuthRetrofit().create(AccountService::class.java)
                val registrationService = component.getApiRetrofit().create(RegistrationService::class.java)
                return AuthorizationRestApi(accountService, registrationService)
            }
            else -> {
                val fragment = b as TutorialFragment
                val composer = p1 as Composer
                p2 as Int
                fragment.Content(RecomposeScopeImplKt.a(1), composer)
                return Unit
            }
        }
    }
}
