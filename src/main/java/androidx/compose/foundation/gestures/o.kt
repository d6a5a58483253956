/*
 * Runs one of 29 one-argument bodies, chosen by the integer a, on the single value held in b. Each
 * call walks a chain of inequality tests on a. Values 0 to 28 each reach their own body; any other
 * value, negatives included, runs the ChatProfileItem.UserNameItem click. Most bodies cast b and
 * p1 to fixed types and do one step: forward a drag delta, send an event to a view model's
 * channel, or edit preferences. Most return Unit, though a few return a Boolean, null or another
 * value. o itself only holds its two final fields; the bodies change the objects they receive.
 */
package androidx.compose.foundation.gestures

import android.view.View

import androidx.compose.foundation.content.MediaType
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.internal.NavControllerImpl

import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginViewModel
import com.vellazo.dating.chat.to.meet.entity.ConfirmEmailStyle
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountEffect
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaAction
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsEvent
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabViewModel
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.UiEvent
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDialog
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoUiEvent
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoViewModel
import com.vellazo.dating.chat.to.meet.onboarding.presentation.model.TutorialStep
import com.vellazo.dating.chat.to.meet.presentation.match.ui.match.MatchEvent
import com.vellazo.dating.chat.to.meet.presentation.match.ui.match.MatchFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.language.LanguageEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageDialog
import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageViewModel
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumEvent

import java.lang.reflect.Constructor
import java.util.Collections

import kotlinx.coroutines.internal.ExceptionsConstructorKt

import actions.ActionItem
import chatprofile.ChatProfileItem
import effects.EmptyStopEffectResult
import errors.ErrorMessages
import app.hot2.FeedItem
import logging.Logger
import messages.ResourceMessage
import offers.ListItem
import prefs.DailyPreferences
import ranges.ProgressRange

/**
 * One [Function1] shared by several lambdas: [a] selects the body to run and [b] holds its captured value.
 */
class o(@JvmField val b: Any?, @JvmField val a: Int) : Function1<Any?, Any?> {

    /**
     * Builds the case-0 instance for a drag scope. scope becomes b and a is fixed at 0. node is
     * accepted but not stored, so invoke hands every DragDelta to scope.
     */
    constructor(scope: Drag2DScope, node: Draggable2DNode) : this(scope, 0)

    /**
     * The caller must pair a with a b of the matching type and pass a p1 of the type that case
     * expects. Otherwise the case's cast fails with a ClassCastException, or with a null-cast
     * failure where a null meets a non-null type.
     */
    override fun invoke(p1: Any?): Any? {
        val capturedLocal = b
        // Each test in this chain splits off one case. When a equals the tested number, control
        // goes to that test's else block further down, so the case bodies appear in reverse order
        // and case 0 comes last.
        if (a != 0) {
            if (a != 1) {
                if (a != 2) {
                    if (a != 3) {
                        if (a != 4) {
                            if (a != 5) {
                                if (a != 6) {
                                    if (a != 7) {
                                        if (a != 8) {
                                            if (a != 9) {
                                                if (a != 10) {
                                                    if (a != 11) {
                                                        if (a != 12) {
                                                            if (a != 13) {
                                                                if (a != 14) {
                                                                    if (a != 15) {
                                                                        if (a != 16) {
                                                                            if (a != 17) {
                                                                                if (a != 18) {
                                                                                    if (a != 19) {
                                                                                        if (a != 20) {
                                                                                            if (a != 21) {
                                                                                                if (a != 22) {
                                                                                                    if (a != 23) {
                                                                                                        if (a != 24) {
                                                                                                            if (a != 25) {
                                                                                                                if (a != 26) {
                                                                                                                    if (a != 27) {
                                                                                                                        // Only values 0 to 28 are matched. Anything else,
                                                                                                                        // for example 29 or -1, reaches the UserNameItem
                                                                                                                        // click on the next line, and 28 itself takes the
                                                                                                                        // else block with the MediaFragment menu handling.
                                                                                                                        if (a != 28) {
                                                                                                                            (capturedLocal as ChatProfileItem.UserNameItem).onClick.invoke()
                                                                                                                            // p1 is ignored in this branch, as it is in the
                                                                                                                            // other onClick branches.
                                                                                                                            return Unit
                                                                                                                        } else {
                                                                                                                            // Case 28: p1 is a menu item id given as an Int.
                                                                                                                            val fragment: MediaFragment = capturedLocal as MediaFragment
                                                                                                                            val itemId = p1 as Int
                                                                                                                            val viewModel = fragment.viewModel()
                                                                                                                            // Only the R.id.complain id does anything: it builds
                                                                                                                            // complain directions from the view model's mediaId
                                                                                                                            // and wraps them in MediaAction.Navigate. Any other
                                                                                                                            // id is ignored, and Unit is still returned.
                                                                                                                            if (itemId == R.id.complain) {
                                                                                                                                val action = MediaAction.Navigate(viewModel.directions.complain(viewModel.mediaId))
                                                                                                                                // trySend never suspends. Its result is not checked
                                                                                                                                // here or in the other cases, so an event the
                                                                                                                                // channel cannot take at once is not delivered.
                                                                                                                                viewModel.events.trySend(action)
                                                                                                                            }
                                                                                                                            return Unit
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        (capturedLocal as FeedItem.HotItem).onClick.invoke()
                                                                                                                        return Unit
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // Case 26 runs when the watch-video dialog is
                                                                                                                    // closed, and p1 is ignored. Two names go through
                                                                                                                    // eventName and then to a_2.o with the analytics
                                                                                                                    // object: first AddCoinsClose, then a name picked by
                                                                                                                    // x2Enabled.
                                                                                                                    val fragment: WatchVideoDialog = capturedLocal as WatchVideoDialog
                                                                                                                    val viewModel = (fragment.viewModelLazy.value as WatchVideoViewModel)
                                                                                                                    val eventChannel = viewModel.events
                                                                                                                    val analytics = viewModel.analytics
                                                                                                                    val event = viewModel.eventName("AddCoinsClose")
                                                                                                                    com.google.android.gms.internal.play_billing.a_2.o(analytics, event, null, null, 6)
                                                                                                                    val flag = viewModel.x2Enabled.value
                                                                                                                    // A false flag gives null here, and the elvis on the
                                                                                                                    // next line turns that null into EarnCoinsClose. For
                                                                                                                    // example, x2Enabled true gives EarnCoinsGetX2Close.
                                                                                                                    val tValue = if (flag) "EarnCoinsGetX2Close" else null
                                                                                                                    val name = tValue ?: "EarnCoinsClose"
                                                                                                                    val event2 = viewModel.eventName(name)
                                                                                                                    com.google.android.gms.internal.play_billing.a_2.o(analytics, event2, null, null, 6)
                                                                                                                    // Dismissed is sent in both branches, before
                                                                                                                    // anything else. Only when x2Enabled is true does
                                                                                                                    // handleClose follow, with the view model's source.
                                                                                                                    // So with x2Enabled false the sequence is
                                                                                                                    // AddCoinsClose, EarnCoinsClose, then Dismissed
                                                                                                                    // alone.
                                                                                                                    if (viewModel.x2Enabled.value) {
                                                                                                                        eventChannel.trySend(WatchVideoUiEvent.Dismissed)
                                                                                                                        viewModel.rewardHandler.handleClose(viewModel.source)
                                                                                                                    } else {
                                                                                                                        eventChannel.trySend(WatchVideoUiEvent.Dismissed)
                                                                                                                    }
                                                                                                                    return Unit
                                                                                                                }
                                                                                                            } else {
                                                                                                                // Case 25: p1 is ignored. The language dialog's view
                                                                                                                // model is taken from its viewModelLazy holder, and
                                                                                                                // LanguageEvent.Dismiss is sent to its events
                                                                                                                // channel.
                                                                                                                val dialog: SelectLanguageDialog = capturedLocal as SelectLanguageDialog
                                                                                                                val fragment3 = (dialog.viewModelLazy.value as SelectLanguageViewModel)
                                                                                                                val eventChannel = fragment3.events
                                                                                                                val event = LanguageEvent.Dismiss
                                                                                                                eventChannel.trySend(event)
                                                                                                                return Unit
                                                                                                            }
                                                                                                        } else {
                                                                                                            // Case 24: p1 must be the View to anchor to. The
                                                                                                            // fragment's hint controller is asked to show the
                                                                                                            // HOT_CHAT tutorial step on that view.
                                                                                                            val fragment: HotFragment = capturedLocal as HotFragment
                                                                                                            val view = p1 as View
                                                                                                            val hintController = fragment.hintController()
                                                                                                            hintController.showHint(TutorialStep.HOT_CHAT, view)
                                                                                                            return Unit
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Case 23 handles a failed like in the notification
                                                                                                        // tab. The Throwable p1 is logged with a fixed text.
                                                                                                        val fragment: NotificationTabViewModel = capturedLocal as NotificationTabViewModel
                                                                                                        val th = p1 as Throwable
                                                                                                        Logger.instance.error(th, "Could not set like")
                                                                                                        val eventChannel = fragment.events
                                                                                                        // ErrorMessages.from gets both the Throwable and the
                                                                                                        // could_not_like string resource, so the shown
                                                                                                        // message is built from the pair rather than from
                                                                                                        // the resource alone.
                                                                                                        val event = UiEvent.ShowMessage(ErrorMessages.from(th, R.string.could_not_like))
                                                                                                        eventChannel.trySend(event)
                                                                                                        return Unit
                                                                                                    }
                                                                                                } else {
                                                                                                    // Case 22: returns whether the captured collection
                                                                                                    // holds p1, as a boxed Boolean.
                                                                                                    return (capturedLocal as Collection<*>).contains(p1)
                                                                                                }
                                                                                            } else {
                                                                                                // Case 21: hands the captured constructor and the
                                                                                                // Throwable p1 to ExceptionsConstructorKt.d and
                                                                                                // returns whatever that call gives, unchanged.
                                                                                                val fragment: Constructor<*> = capturedLocal as Constructor<*>
                                                                                                val th = p1 as Throwable
                                                                                                return ExceptionsConstructorKt.d(fragment, th)
                                                                                            }
                                                                                        } else {
                                                                                            (capturedLocal as ArrayList<String>).add(p1 as String)
                                                                                            // Case 20 has just appended p1, which must be a
                                                                                            // String, to the captured list. Every call grows the
                                                                                            // list by one, duplicates included.
                                                                                            return Unit
                                                                                        }
                                                                                    } else {
                                                                                        (capturedLocal as ActionItem).onClick.invoke()
                                                                                        // Case 19 has just run the ActionItem's onClick; p1
                                                                                        // plays no part.
                                                                                        return Unit
                                                                                    }
                                                                                } else {
                                                                                    // Case 18 handles a failed sign-in. Every failure is
                                                                                    // logged, and login_loginError is passed to a_2.o
                                                                                    // with the analytics object before the message is
                                                                                    // chosen.
                                                                                    val fragment: LoginViewModel = capturedLocal as LoginViewModel
                                                                                    val th = p1 as Throwable
                                                                                    Logger.instance.error(th, "Could not sign in")
                                                                                    val it = fragment.analytics
                                                                                    com.google.android.gms.internal.play_billing.a_2.o(it, "login_loginError", null, null, 6)
                                                                                    // An AuthorizationError.InvalidLoginPassword, or any
                                                                                    // subtype of it, gets the fixed
                                                                                    // incorrect-credentials resource with a null second
                                                                                    // argument. Any other Throwable, for example an
                                                                                    // IOException, goes through ErrorMessages.from with
                                                                                    // sign_in_failed instead.
                                                                                    if (th is AuthorizationError.InvalidLoginPassword) {
                                                                                        val state = ResourceMessage(R.string.login_incorrectCredentials_error, null)
                                                                                        val action = LoginEvent.ShowMessage(state)
                                                                                        fragment.events.trySend(action)
                                                                                    } else {
                                                                                        val message = ErrorMessages.from(th, R.string.sign_in_failed)
                                                                                        val event = LoginEvent.ShowMessage(message)
                                                                                        fragment.events.trySend(event)
                                                                                    }
                                                                                    return Unit
                                                                                }
                                                                            } else {
                                                                                // Case 17 edits preferences: p1 is the
                                                                                // MutablePreferences being changed. Unlike the other
                                                                                // bodies, it returns null rather than Unit.
                                                                                val fragment: DailyPreferences = capturedLocal as DailyPreferences
                                                                                val mutablePreferences = p1 as MutablePreferences
                                                                                // num counts the set entries that still hold today's
                                                                                // key after the loop; it decides what happens to
                                                                                // countKey below.
                                                                                var num = 0L
                                                                                // Keeps only the set entries that contain today's key and counts them
                                                                                for (entry in mutablePreferences.a().entries) {
                                                                                    // Entries whose value is not a Set are skipped. This
                                                                                    // includes the Long this case writes under countKey.
                                                                                    if (entry.value is Set<*>) {
                                                                                        val value = entry.value as Set<*>
                                                                                        val key = entry.key as Preferences.Key<Set<String>>
                                                                                        // dayKey is called with the current time once for
                                                                                        // every set entry.
                                                                                        val str = fragment.dayKey(System.currentTimeMillis())
                                                                                        // Example, with today's key T: an entry holding {T,
                                                                                        // U} is passed to e with the one-element set {T} and
                                                                                        // counted. An entry holding only {U} is passed to d.
                                                                                        // With just those two entries, num ends at 1.
                                                                                        if (value.contains(str)) {
                                                                                            val keys = HashSet<String>(1)
                                                                                            keys.add(str)
                                                                                            // The replacement set is wrapped by
                                                                                            // Collections.unmodifiableSet, so it cannot be
                                                                                            // changed through the stored reference.
                                                                                            mutablePreferences.e(key, Collections.unmodifiableSet(keys))
                                                                                            num = (num + 1L)
                                                                                        } else {
                                                                                            mutablePreferences.d(key)
                                                                                        }
                                                                                    }
                                                                                }
                                                                                val key3 = DailyPreferences.countKey
                                                                                // When no set entry held today's key, countKey is
                                                                                // passed to d. Otherwise it goes to e with the
                                                                                // count, which is 1 in the example above.
                                                                                if (num == 0L) {
                                                                                    mutablePreferences.d(key3)
                                                                                } else {
                                                                                    mutablePreferences.e(key3, num)
                                                                                }
                                                                                return null
                                                                            }
                                                                        } else {
                                                                            // Case 16 handles the confirm-email action, and p1
                                                                            // is ignored. notification_ConfirmEmail is passed to
                                                                            // a_2.o with the analytics object before the screen
                                                                            // is chosen.
                                                                            val fragment: NotificationsFragment = capturedLocal as NotificationsFragment
                                                                            val viewModel = fragment.viewModel()
                                                                            val notificationsUiConfig = viewModel.uiConfig
                                                                            val analyticsScreen = viewModel.analytics
                                                                            val event = "notification_ConfirmEmail"
                                                                            com.google.android.gms.internal.play_billing.a_2.o(analyticsScreen, event, null, null, 6)
                                                                            // The full-screen target comes from the current
                                                                            // state. ConfirmEmailStyle.COINS uses
                                                                            // coinsConfirmEmailScreen, and every other style
                                                                            // uses confirmEmailScreen; the result is sent as
                                                                            // ShowFullScreen.
                                                                            val input = if (viewModel.state.value.confirmEmailStyle == ConfirmEmailStyle.COINS) notificationsUiConfig.coinsConfirmEmailScreen() else notificationsUiConfig.confirmEmailScreen()
                                                                            val event2 = NotificationsEvent.ShowFullScreen(input)
                                                                            viewModel.events.trySend(event2)
                                                                            return Unit
                                                                        }
                                                                    } else {
                                                                        // Case 15: p1 is ignored. RegStep1_SignUp is passed
                                                                        // to a_2.o with the view model's analytics before
                                                                        // the navigation event is sent.
                                                                        val fragment: GenderFragment = capturedLocal as GenderFragment
                                                                        val viewModel = fragment.viewModel()
                                                                        val event = "RegStep1_SignUp"
                                                                        com.google.android.gms.internal.play_billing.a_2.o(viewModel.analytics, event, null, null, 6)
                                                                        val fragmentId = R.id.toLoginFragment
                                                                        // ActionOnlyNavDirections carries only the
                                                                        // R.id.toLoginFragment action id and no arguments.
                                                                        // It reaches the fragment wrapped in
                                                                        // GenderEvent.ShowScreen through the view model's
                                                                        // channel.
                                                                        val action = ActionOnlyNavDirections(fragmentId)
                                                                        val event2 = GenderEvent.ShowScreen(action)
                                                                        viewModel.events.trySend(event2)
                                                                        return Unit
                                                                    }
                                                                } else {
                                                                    // Case 14 handles a failed camera capture. It
                                                                    // follows case 23's pattern, logging the Throwable
                                                                    // and sending ProfileEffect.ShowMessage built with
                                                                    // the could_not_open_camera resource.
                                                                    val fragment: ProfileViewModel = capturedLocal as ProfileViewModel
                                                                    val th = p1 as Throwable
                                                                    Logger.instance.error(th, "Couldn't take picture from camera")
                                                                    val eventChannel = fragment.events
                                                                    val eventError = ProfileEffect.ShowMessage(ErrorMessages.from(th, R.string.could_not_open_camera))
                                                                    eventChannel.trySend(eventError)
                                                                    return Unit
                                                                }
                                                            } else {
                                                                // Case 13 handles a failed photo upload. It logs,
                                                                // then sends PhotoAlbumEvent.ShowMessage built by
                                                                // ErrorMessages.from with the
                                                                // could_not_upload_photos resource.
                                                                val fragment: EditPhotoAlbumViewModel = capturedLocal as EditPhotoAlbumViewModel
                                                                val th = p1 as Throwable
                                                                Logger.instance.error(th, "Could not upload photos")
                                                                val eventChannel = fragment.events
                                                                val eventError = PhotoAlbumEvent.ShowMessage(ErrorMessages.from(th, R.string.could_not_upload_photos))
                                                                eventChannel.trySend(eventError)
                                                                return Unit
                                                            }
                                                        } else {
                                                            // Case 12: p1 is ignored, and the match view model
                                                            // receives MatchEvent.ViewStarted directly through
                                                            // onEvent, not through a channel.
                                                            val fragment: MatchFragment = capturedLocal as MatchFragment
                                                            val event = MatchEvent.ViewStarted
                                                            fragment.matchViewModel().onEvent(event)
                                                            // A new EmptyStopEffectResult is returned instead of
                                                            // Unit, so the caller gets an object rather than
                                                            // nothing.
                                                            return EmptyStopEffectResult()
                                                        }
                                                    } else {
                                                        // Case 11 handles a failed account deletion. It
                                                        // logs, then sends the message as
                                                        // AccountEffect.ErrorMessage rather than a
                                                        // ShowMessage type.
                                                        val fragment: AccountViewModel = capturedLocal as AccountViewModel
                                                        val th = p1 as Throwable
                                                        Logger.instance.error(th, "Couldn't delete account")
                                                        val message = ErrorMessages.from(th, R.string.could_not_delete_account)
                                                        val event = AccountEffect.ErrorMessage(message)
                                                        fragment.events.trySend(event)
                                                        return Unit
                                                    }
                                                } else {
                                                    // Case 10 runs the offer item's onClick; p1 plays no
                                                    // part.
                                                    val fragment: ListItem.OfferItem = capturedLocal as ListItem.OfferItem
                                                    fragment.onClick.invoke()
                                                    return Unit
                                                }
                                            } else {
                                                // Case 9: p1 must be a String.
                                                val fragment: NavDeepLink = capturedLocal as NavDeepLink
                                                val string = p1 as String
                                                // The answer is inverted. A string found in the deep
                                                // link's b() gives false, and one missing from it
                                                // gives true.
                                                val flag = fragment.b().contains(string)
                                                return java.lang.Boolean.valueOf(!flag)
                                            }
                                        } else {
                                            // Case 8: p1 must be a NavDestination.
                                            val fragment: NavControllerImpl = capturedLocal as NavControllerImpl
                                            val navDestination = p1 as NavDestination
                                            val str = navDestination.b.e
                                            val it = fragment.m
                                            // The destination's b.e is looked up as a key in the
                                            // controller's map m. True comes back only when that
                                            // key is absent.
                                            val flag = it.containsKey(str)
                                            return java.lang.Boolean.valueOf(!flag)
                                        }
                                    } else {
                                        // Case 7: forwards the navigator and the NavBackStackEntry
                                        // to d_2 and returns its result unchanged.
                                        val fragment: FragmentNavigator = capturedLocal as FragmentNavigator
                                        val entry = p1 as NavBackStackEntry
                                        return androidx.navigation.fragment.d_2(fragment, entry)
                                    }
                                } else {
                                    // Case 6 fills semantics for a progress value held by the
                                    // producer.
                                    val floatProducer = capturedLocal as FloatProducer
                                    val actionsObject = p1 as SemanticsPropertyReceiver
                                    // Only a value above 0 sets anything. For example, 0.4 leads
                                    // to a ProgressBarRangeInfo with current 0.4 and a
                                    // ProgressRange built from 1.0. A value of 0, or a negative
                                    // one, leaves the receiver untouched.
                                    if (floatProducer.invoke() > 0.0f) {
                                        // The producer is invoked a second time here, so the
                                        // stored current value is the second reading, not the one
                                        // that passed the check.
                                        val progressBarRangeInfo = ProgressBarRangeInfo(floatProducer.invoke(), ProgressRange(1.0f))
                                        val descriptor = SemanticsProperties.d
                                        actionsObject.c(descriptor, progressBarRangeInfo)
                                    }
                                    return Unit
                                }
                            } else {
                                // Case 5 builds a text layout result from the node's cache and
                                // appends it to the list passed as p1.
                                val node = capturedLocal as TextStringSimpleNode
                                val value = p1 as MutableList<TextLayoutResult>
                                val cache = node.m2()
                                val colorProducer = node.v
                                // Without a color producer the color falls back to Color.h. The
                                // style is then derived from node.p with that color through
                                // TextStyle.e.
                                val color = if (colorProducer != null) colorProducer.a() else Color.h
                                val style = TextStyle.e(node.p, color, 0L, null, 0L, 0, 0L, 16777214)
                                var result: TextLayoutResult? = null
                                // result stays null unless cache.o, cache.i, cache.j and cache.n
                                // are all non-null. If any one is null, nothing is laid out.
                                val layoutDirection = cache.o
                                if (layoutDirection != null) {
                                    val density = cache.i
                                    if (density != null) {
                                        // The text is a plain AnnotatedString of cache.a, and an
                                        // empty list goes to both TextLayoutInput and
                                        // MultiParagraphIntrinsics.
                                        val style2 = AnnotatedString(cache.a)
                                        if (cache.j != null && cache.n != null) {
                                            // The same mask value goes to both TextLayoutInput and
                                            // MultiParagraph, so the input describes the same
                                            // constraints the paragraph was built with.
                                            val mask = cache.p and 0x1fffffffcL.inv()
                                            result = TextLayoutResult(
                                                TextLayoutInput(style2, style, emptyList(), cache.f, cache.e, cache.d, density, layoutDirection, cache.c, mask),
                                                MultiParagraph(MultiParagraphIntrinsics(style2, style, emptyList(), density, cache.c), mask, cache.f, cache.d),
                                                cache.l,
                                            )
                                        }
                                    }
                                }
                                if (result != null) {
                                    value.add(result)
                                }
                                // True means a result was appended. False means the list was left
                                // as it was, for example when cache.i is null.
                                return java.lang.Boolean.valueOf(result != null)
                            }
                        } else {
                            // Case 4: p1 is a DragAndDropEvent, and the answer is checked against
                            // the clip description of its a.
                            val provider = capturedLocal as androidx.compose.foundation.text.input.internal.h
                            val clipDescription = (p1 as DragAndDropEvent).a.clipDescription
                            val mediaTypes = provider.invoke() as Iterable<MediaType>
                            // The answer is true as soon as any media type from the provider
                            // equals MediaType.d, or the clip description reports that type's a as
                            // a MIME type. An empty list of types gives false.
                            return mediaTypes.any { type -> type == MediaType.d || clipDescription.hasMimeType(type.a) }
                        }
                    } else {
                        // Case 3: p1 must be a Boolean.
                        val textState = capturedLocal as LegacyTextFieldState
                        val boolean7 = p1 as Boolean
                        // The value is written into the text field state's q holder; nothing else
                        // in the state is touched.
                        textState.q.value = boolean7
                        return Unit
                    }
                } else {
                    // Case 2: p1 is a TextSubstitutionValue, and the state receives one of its two
                    // texts.
                    val textState = capturedLocal as MutableState<Any?>
                    val state = p1 as TextAnnotatedStringNode.TextSubstitutionValue
                    // When the value's c is true, b is stored; otherwise a is stored.
                    textState.value = if (state.c) state.b else state.a
                    return Unit
                }
            } else {
                // Case 1: p1 is a DragDelta.
                val fragment: NestedScrollScope = capturedLocal as NestedScrollScope
                val consumed = p1 as DragEvent.DragDelta
                val left = consumed.a
                // The delta's a goes to the scope's a together with NestedScrollSource.b.
                fragment.a(NestedScrollSource.b, left)
                return Unit
            }
        } else {
            // Case 0 is the case the secondary constructor creates; p1 must be a DragDelta.
            val fragment2d: Drag2DScope = capturedLocal as Drag2DScope
            val dragDelta = p1 as DragEvent.DragDelta
            val availableOffset = dragDelta.a
            // Only the delta's a reaches the 2D drag scope; nothing is returned but Unit.
            fragment2d.a(availableOffset)
            return Unit
        }
    }
}
