/*
 * Bundles many unrelated no-argument callbacks into one class: each instance holds a receiver in b
 * and a case number in a, and invoke casts the receiver to the type that case expects before
 * running one action on it. The actions range over animation state, text selection, navigation
 * deep links, window-extension reflection checks, WorkManager setup, view-model factories, state
 * flags and registration-screen links. The cast happens only inside invoke, so a receiver of the
 * wrong type fails with ClassCastException when the callback runs, not when it is built. Any case
 * number outside 0 to 28 falls to the last branch.
 */
package androidx.compose.animation.core

import app.account2.AccountState
import android.graphics.Rect
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.modifiers.SelectionController
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.runtime.Recomposer
import androidx.media3.common.util.a_2
import androidx.navigation.NavDeepLink
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import androidx.window.SafeWindowExtensionsProvider
import androidx.window.layout.SafeWindowLayoutComponentProvider
import androidx.window.reflection.ReflectionUtils
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkNameDao_Impl
import com.valrovio.chat.to.flirt.ad.manager.interstitial.AdInterstitialManagerImpl
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportViewModel
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageDialog
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas.SpecialOfferTimesUpChristmasFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyCenterFragment
import format.CookieNavigator
import kotlinx.coroutines.CoroutineScope
import lazyinit.Lazy
import app.navargs.SpecialOfferTimesUpChristmasFragmentArgs
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import okio.internal.ResourceFileSystem

/**
 * Runs one of several no-argument callbacks on [b]; [a] selects which one.
 */
class g_2(
    val b: Any?,
    val a: Int
) : () -> Any? {

    /**
     * The result is the last expression of the chosen branch; side-effect-only branches return
     * Unit, so a caller that needs a value must be built with a case number whose branch yields
     * one.
     */
    override fun invoke(): Any? {
        return when (a) {
            0 -> {
                val coroutineScope = b as CoroutineScope
                SuspendAnimationKt.h(coroutineScope.coroutineContext)
            }
            1 -> {
                // This is the branch the frame callback in j builds with its AnimationState and
                // case 1, so running it sets that state's f to false.
                val animationState = b as AnimationState<*, *>
                animationState.f = false
                Unit
            }
            2 -> {
                val textFieldSelectionState = b as TextFieldSelectionState
                throw NullPointerException()
            }
            3 -> {
                val controller = b as SelectionController
                controller.d.a
            }
            4 -> {
                val list = b as List<*>
                CarouselPagerState.I
                // The list needs at least three elements and an Int at index 2; a shorter list
                // throws IndexOutOfBoundsException and any other element type throws
                // ClassCastException.
                list[2] as Int
            }
            5 -> {
                val recomposer = b as Recomposer
                Recomposer.A
                recomposer.O()
                Unit
            }
            6 -> {
                val deepLink = b as NavDeepLink
                NavDeepLink.q
                // Reading value on the lazy j computes the pair on first access and reuses it
                // afterwards; a null pair gives null instead of throwing.
                val pair = (deepLink.j as Lazy<*>).value as Pair<*, *>?
                pair?.second as String?
            }
            7 -> {
                val uriPattern = b as String
                // Only the URI pattern is set, so b and c reach the NavDeepLink constructor with
                // whatever the builder starts with.
                val builder = NavDeepLink.Builder()
                builder.a = uriPattern
                NavDeepLink(builder.a, builder.b, builder.c)
            }
            8 -> {
                val savedStateRegistryOwner = b as SavedStateRegistryOwner
                savedStateRegistryOwner.lifecycle.a(Recreator(savedStateRegistryOwner))
                Unit
            }
            9 -> {
                val c = b as SafeWindowExtensionsProvider
                // loadClass returns the Class object if the extensions library is on the device
                // and throws ClassNotFoundException otherwise, so callers must expect that
                // failure.
                c.a
                .loadClass("androidx.window.extensions.WindowExtensionsProvider")
            }
            10 -> {
                val safeWindowLayoutComponentProvider = b as SafeWindowLayoutComponentProvider
                val c = safeWindowLayoutComponentProvider.a
                .loadClass("androidx.window.extensions.layout.FoldingFeature")

                // getMethod throws NoSuchMethodException when an accessor is missing, so the
                // boolean check below is reached only when all three accessors exist.
                val getBounds = c.getMethod("getBounds")
                val getType = c.getMethod("getType")
                val getState = c.getMethod("getState")
                // The && chain runs left to right and stops at the first false; the result is true
                // only when all six ReflectionUtils calls succeed, with Rect expected for bounds
                // and Int for type and state.
                ReflectionUtils.b(
                    getBounds,
                    Rect::class
                ) && ReflectionUtils.c(getBounds) && ReflectionUtils.b(
                    getType,
                    Int::class
                ) && ReflectionUtils.c(
                    getType
                ) && ReflectionUtils.b(
                    getState,
                    Int::class
                ) && ReflectionUtils.c(getState)
            }
            11 -> {
                val workDatabaseImpl = b as WorkDatabase_Impl
                WorkDatabase_Impl.v
                // A new WorkNameDao_Impl is built around the database on every call; nothing is
                // cached here.
                WorkNameDao_Impl(workDatabaseImpl)
            }
            12 -> {
                val workManagerImpl = b as WorkManagerImpl
                val workDatabase = workManagerImpl.d
                // The database call comes first, so Schedulers.b is only reached after
                // workDatabase.o returns.
                workDatabase.o(a_2(2, workDatabase, workManagerImpl))
                Schedulers.b(workManagerImpl.c, workDatabase, workManagerImpl.f)
                Unit
            }
            13 -> {
                val specialOfferTimesUpChristmasFragment = b as SpecialOfferTimesUpChristmasFragment
                // Reading navArgs.value resolves the arguments; the cast throws if they are not
                // SpecialOfferTimesUpChristmasFragmentArgs.
                specialOfferTimesUpChristmasFragment.viewModelFactory.create(
                    (specialOfferTimesUpChristmasFragment.navArgs.value as SpecialOfferTimesUpChristmasFragmentArgs).specialOffer
                )
            }
            14 -> {
                val lookingGenderFragment = b as LookingGenderFragment
                // The delegate is read through the first property reference and may yield null,
                // which is passed on to the factory unchanged.
                lookingGenderFragment.viewModelFactory.create(
                    lookingGenderFragment.getResources(),
                    lookingGenderFragment.isOnboard.getValue(lookingGenderFragment, LookingGenderFragment.propertyReferences[0]) as Boolean?
                )
            }
            15 -> {
                val reportViewModel = b as ReportViewModel
                reportViewModel.mutableLoading.value = true
                Unit
            }
            16 -> {
                val accountViewModel = b as AccountViewModel
                var accountState: AccountState
                // Compare-and-set loop: read the state, copy it with the delete button enabled,
                // and retry if another writer replaced it in between. For example, if the value
                // moves from S1 to S2 after the read, compareAndSet(S1, copy) fails and the next
                // pass starts again from S2, so the concurrent change is kept.
                do {
                    accountState = accountViewModel.mutableState.value as AccountState
                } while (!accountViewModel.mutableState.compareAndSet(
                        accountState,
                        accountState.copy(
                            isDeleteAccountButtonEnabled = true
                        )
                    )
                )
                Unit
            }
            17 -> {
                val adInterstitialManagerImpl = b as AdInterstitialManagerImpl
                adInterstitialManagerImpl.loadJob = null
                Unit
            }
            18 -> {
                val genderFragment = b as GenderFragment
                val genderFragmentKtPropertyDelegates = GenderFragment.propertyDelegates
                val genderViewModel = genderFragment.getViewModel()
                // requireContext throws IllegalStateException when the fragment is not attached,
                // which stops the branch before any event is logged.
                val context = genderFragment.requireContext()
                // The registration event is logged before the page is opened, so it is recorded
                // even if opening the page fails.
                com.google.android.gms.internal.play_billing.a_2.o(
                    genderViewModel
                        .analytics, "RegStep1_Terms", null, null, 6
                )
                CookieNavigator.openUrl(
                    context,
                    "https://app.example/#terms"
                )
                Unit
            }
            19 -> {
                val loginViewModel = b as LoginViewModel
                // Setting the flow value to true lets collectors re-enable the submit control.
                loginViewModel.submitEnabled.value = true
                Unit
            }
            20 -> {
                val deleteAccountFragment = b as DeleteAccountFragment
                deleteAccountFragment.viewModelFactory
            }
            21 -> {
                val array = b as Array<*>?
                kotlin.jvm.internal.b_2.a(array)
            }
            22 -> {
                val passwordRecoveryViewModel = b as PasswordRecoveryViewModel
                passwordRecoveryViewModel.isLoading.value = false
                Unit
            }
            23 -> {
                val safetyCenterFragment = b as SafetyCenterFragment
                safetyCenterFragment.viewModelFactory
            }
            24 -> {
                val selectLanguageDialog = b as SelectLanguageDialog
                selectLanguageDialog.viewModelFactory
            }
            25 -> {
                val socialFragment = b as SocialFragment
                val socialFragmentKtPropertyReferences = SocialFragment.propertyReferences
                val socialViewModel = socialFragment.getViewModel()
                // As in the gender branch, an unattached fragment fails here before the event or
                // the page.
                val context = socialFragment.requireContext()
                // Same order as the terms branch: the cookie-step event is logged first, then the
                // cookie page is opened in the fragment's context.
                com.google.android.gms.internal.play_billing.a_2.o(
                    socialViewModel
                        .analytics, "RegStep0_Cookie", null, null, 6
                )
                CookieNavigator.openUrl(
                    context,
                    "https://app.example/#cookies"
                )
                Unit
            }
            26 -> {
                val handshake = b as Handshake
                ConnectPlan.b(handshake)
            }
            27 -> {
                val webSocketWriter = b as WebSocketWriter
                RealWebSocket.a(webSocketWriter)
            }
            28 -> {
                val resourceFileSystem = b as ResourceFileSystem
                ResourceFileSystem.b(resourceFileSystem)
            }
            else -> {
                // Catch-all branch: any other case number, negatives included, is treated as a
                // SendMessageViewModel and clears its loading flag.
                val sendMessageViewModel = b as SendMessageViewModel
                sendMessageViewModel.isLoading.value = false
                Unit
            }
        }
    }
}
