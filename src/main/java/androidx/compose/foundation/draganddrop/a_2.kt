/*
 * Runs one of many small callbacks through a single function object, choosing the body by an
 * integer fixed at construction and applying it to a receiver stored next to it. Some bodies serve
 * Compose nodes: drawing a layer, pushing insets into descendant nodes, prefetching pages,
 * text-field semantics and drag-and-drop, text substitution and mouse selection. Others are app
 * callbacks: error handlers that log a Throwable, turn it into an ErrorMessage and push a
 * ShowError event into a view model's channel, click handlers that send close or navigation
 * events, and a factory that builds AppComponent. Every call casts both the stored receiver and
 * the argument to the types its case expects, so a mismatched pair fails at run time with
 * ClassCastException. Most bodies return Unit; a few return a Boolean, a traversal action or a new
 * object.
 */
package androidx.compose.foundation.draganddrop

import android.os.Bundle
import android.view.View

import androidx.compose.foundation.content.internal.`DynamicReceiveContentConfiguration$receiveContentListener$1`
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt
import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.AnnotatedString
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.savedstate.SavedStateReader

import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email.EmailActions
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email.EmailFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatNavigationEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsEvent
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsViewModel
import com.vellazo.dating.chat.to.meet.presentation.match.ui.match.MatchEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountViewModel
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumViewModel
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopEvent
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopViewModel
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup.SpecialOfferTimesUpFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup.TimesUpEffect
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas.SpecialOfferTimesUpChristmasViewModel
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas.TimesUpChristmasEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage.LookingAgeEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage.LookingAgeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityAction
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityViewModel

import bottomsheet.BottomSheetFragment
import component.AppComponent
import dependencies.AppDependencies
import app.ui2.ErrorMapper
import errortext.ErrorTextResolver
import app.help.ImageItem
import kotlinx.coroutines.channels.BroadcastKt
import kotlinx.coroutines.channels.ReceiveChannel
import logging.Logger2
import ui.message.ErrorMessage
import registration.ToRegistrationDirections
import navigation.signup.ToPasswordFragmentDirections
import validation.EmailValidator

// Several lambdas merged into one class; a_5 selects which body invoke runs on b.
class a_2 : (Any?) -> Any? {
    /**
     * Set once by a constructor and never changed. Values 0 to 28 each select their own case, and
     * any other value, such as 29 or -1, falls through to the SocialFragment branch at the end of
     * invoke.
     */
    @JvmField
    val a_5: Int

    /**
     * The captured receiver. Each case casts it to the type that case expects, so it must match
     * the index in a_5.
     */
    @JvmField
    val b: Any?

    constructor(first: Float, second: Float, shape: Shape) {
        // This constructor always selects case 8 and keeps only the shape as the receiver; first
        // and second are not stored.
        a_5 = 8
        b = shape
    }

    /**
     * The casts to MutableList<Any?> in case 3 and to a function type in case 17 cannot be checked
     * at run time because of type erasure, so an element or parameter of the wrong type only fails
     * later, where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(param01: Any?): Any? {
        when (this.a_5) {
            0 -> {
                val callback = this.b as CacheDrawScopeDragShadowCallback
                val scope = param01 as ContentDrawScope
                // The !! throws NullPointerException if the callback's a has not been set, so a
                // must hold a layer before this draw callback runs.
                val layer = callback.a!!
                scope.drawLayer(layer)
                return Unit
            }

            1 -> {
                val node = this.b as InsetsConsumingModifierNode
                // The traversal hands over a TraversableNode, which is narrowed again to
                // InsetsConsumingModifierNode; any other node type throws here.
                val other = param01 as TraversableNode as InsetsConsumingModifierNode
                val insets = node.p
                // p is copied into o, and n2 is called, only when the two differ, so a descendant
                // that already holds the same value is left alone.
                if (other.o != insets) {
                    other.o = insets
                    other.n2()
                }
                // Skips the subtree of the node just updated while the traversal goes on to its
                // siblings, so nodes nested below it are not visited from here.
                return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }

            2 -> {
                val state = this.b as PagerState
                val scope = param01 as NestedPrefetchScope
                // Reads made inside this block are not recorded by the snapshot system, so reading
                // state.e here does not make the caller observe changes to it.
                Snapshot.withoutReadObservation {
                    scope.a(state.e)
                }
                return Unit
            }

            3 -> {
                val node = this.b as CoreTextFieldSemanticsModifierNode
                val list = param01 as MutableList<Any?>
                // s.d() is called once for the test and again for the value. When it is non-null,
                // its a is added to the list and true is returned; when it is null, the list is
                // left unchanged and false is returned.
                return if (node.s.d() != null) {
                    val proxy = node.s.d()!!
                    list.add(proxy.a)
                    true
                } else {
                    false
                }
            }

            4 -> {
                val node = this.b as TextFieldDecoratorModifierNode
                param01 as DragAndDropEvent
                node.q2()
                node.s.d()
                // Either the configuration or its listener may be null, and each null skips the
                // call to b. A non-null listener of any other class fails the cast.
                val configuration = ReceiveContentConfigurationKt.a(node)
                if (configuration != null) {
                    val listener = configuration.a()
                    if (listener != null) {
                        (listener as `DynamicReceiveContentConfiguration$receiveContentListener$1`).b()
                    }
                }
                return Unit
            }

            5 -> {
                val node = this.b as TextAnnotatedStringNode
                val string = param01 as AnnotatedString
                val value = node.F
                if (value != null) {
                    // Compared by equality, so an equal string with a new identity does not
                    // rebuild anything. A null cache skips the h update through the safe call,
                    // while b is still replaced.
                    if (string != value.b) {
                        value.b = string
                        val cache = value.d
                        cache?.h(string, node.p, node.q, node.s, node.t, node.u, node.v, emptyList(), node.A)
                    }
                } else {
                    // The first substitution builds its cache with the same node parameters that
                    // the update path passes to h. It calls d with n2().k before storing the cache
                    // and the substitution on the node.
                    val substitution = TextAnnotatedStringNode.TextSubstitutionValue(node.o, string)
                    val cache = MultiParagraphLayoutCache(
                        string, node.p, node.q, node.s, node.t, node.u, node.v, emptyList(), node.A
                    )
                    cache.d(node.n2().k)
                    substitution.d = cache
                    node.F = substitution
                }
                // These three calls run on both paths, even when the string was equal to the
                // stored one, and the case then returns true regardless.
                DelegatableNodeKt.g(node).W()
                DelegatableNodeKt.g(node).V()
                DrawModifierNodeKt.a(node)
                return true
            }

            6 -> {
                val observer = this.b as MouseSelectionObserver
                val change = param01 as PointerInputChange
                // Change a is called only when the observer's d accepts the change's c. Otherwise
                // the change is left as it arrived.
                if (observer.d(change.c)) {
                    change.a()
                }
                return Unit
            }

            7 -> {
                // The state's value must be a Number of any kind; for example an Int 1 becomes
                // 1.0f before it is passed to b. Any other type throws ClassCastException.
                val state = this.b as State<*>
                (param01 as GraphicsLayerScope).b((state.value as Number).toFloat())
                return Unit
            }

            8 -> {
                param01 as GraphicsLayerScope
                val defaults = PullToRefreshDefaults
                throw NullPointerException()
            }

            9 -> {
                val bundle = this.b as Bundle
                val argName = param01 as String
                // Returns the negation of what SavedStateReader.a reports for this bundle and
                // argument name.
                return !SavedStateReader.a(bundle, argName)
            }

            10 -> {
                this.b as RoomDatabase
                param01 as DatabaseConfiguration
                throw NotImplementedError()
            }

            11 -> {
                val fragment = this.b as SpecialOfferTimesUpFragment
                param01 as View
                val model = fragment.viewModel
                // Calls o with the view model's analytics, a label string, two nulls and 6.
                com.google.android.gms.internal.play_billing.a_2.o(model.analytics, "banner4_Get", null, null, 6)
                val events = model.events
                // Close is queued before Navigate, so a receiver reading the channel in order sees
                // the close first. The results of both trySend calls are ignored.
                events.trySend(TimesUpEffect.Close)
                val directions = model.router.routeFor(model.offer)
                events.trySend(TimesUpEffect.Navigate(directions))
                return Unit
            }

            12 -> {
                val model = this.b as LocationViewModel
                val error = param01 as Throwable
                // Pattern shared by the error cases: log the throwable with a fixed text, map it
                // with a string resource as fallback, then send ShowError without suspending. If
                // trySend fails, the event is dropped without notice.
                Logger2.error(error, "Could not save location")
                val events = model.events
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_save_data)
                events.trySend(LocationEvent.ShowError(message))
                return Unit
            }

            13 -> {
                val model = this.b as ParentReasonsViewModel
                // Same error path, using the could_not_report resource as the fallback.
                val error = param01 as Throwable
                Logger2.error(error, "Couldn't report")
                val events = model.events
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_report)
                events.trySend(ParentReasonsEvent.ShowError(message))
                return Unit
            }

            14 -> {
                val model = this.b as SpecialOfferTimesUpChristmasViewModel
                val error = param01 as Throwable
                // Uses the generic error string as the fallback, unlike the more specific
                // resources chosen in the other error cases.
                Logger2.error(error, "Could not get offer prices")
                val events = model.events
                val message = ErrorMapper.toErrorMessage(error, R.string.error)
                events.trySend(TimesUpChristmasEvent.ShowError(message))
                return Unit
            }

            15 -> {
                val model = this.b as LookingAgeViewModel
                val error = param01 as Throwable
                Logger2.error(error, "Could not save gender")
                val events = model.events
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_save_data)
                events.trySend(LookingAgeEffect.ShowError(message))
                return Unit
            }

            16 -> {
                val model = this.b as PhotoAlbumViewModel
                val error = param01 as Throwable
                Logger2.error(error, "Could not load profile")
                val events = model.events
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_load_data)
                events.trySend(PhotoAlbumEvent.ShowError(message))
                return Unit
            }

            17 -> {
                // The callback is forwarded as is, and its return value is discarded in favour of
                // Unit.
                val callback = this.b as (MatchEvent) -> Unit
                val event = param01 as MatchEvent
                callback.invoke(event)
                return Unit
            }

            18 -> {
                val model = this.b as ProfileViewModel
                val error = param01 as Throwable
                Logger2.error(error, "Could not upload photos")
                val events = model.events
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_upload_photos)
                events.trySend(ProfileEffect.ShowError(message))
                return Unit
            }

            19 -> {
                val model = this.b as ShopViewModel
                val error = param01 as Throwable
                Logger2.error(error, "Could not buy")
                val events = model.events
                // Unlike the other error cases, the text comes from ErrorTextResolver and is
                // wrapped in an ErrorMessage whose second argument is null.
                val text = ErrorTextResolver.resolve(error)
                val message = ErrorMessage(text, null)
                events.trySend(ShopEvent.ShowError(message))
                return Unit
            }

            20 -> {
                val fragment = this.b as EmailFragment
                param01 as View
                val model = fragment.viewModel
                com.google.android.gms.internal.play_billing.a_2.o(model.analytics, "RegStep3_Next", null, null, 6)
                val value = model.email.value
                // A null email becomes an empty string, so validation always receives a non-null
                // value.
                val email = value ?: ""
                if (!EmailValidator.isValid(email)) {
                    // On failure only the error resource id is set, and no event is sent.
                    model.emailError.value = R.string.email_is_invalid
                } else {
                    val events = model.events
                    // Copies the sign-up data with just the email replaced and passes the copy on
                    // to the password step.
                    val data = model.signUpData.copy(email = email)
                    val directions = ToPasswordFragmentDirections(data)
                    events.trySend(EmailActions.Navigate(directions))
                }
                return Unit
            }

            21 -> {
                val fragment = this.b as BottomSheetFragment
                param01 as View
                // Closes the sheet with the flag set to true, whatever view was clicked.
                fragment.close(true)
                return Unit
            }

            22 -> {
                val app = this.b as App
                val appDependencies = param01 as AppDependencies
                // Unlike the callback cases, this one returns the new component instead of Unit.
                return AppComponent(app, appDependencies)
            }

            23 -> {
                val model = this.b as DeleteAccountViewModel
                val error = param01 as Throwable
                Logger2.error(error, "Could not delete account")
                val events = model.events
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_delete_account)
                events.trySend(DeleteAccountEvent.ShowError(message))
                // After the error is sent, isDeleteEnabled is set back to true, so the flag is not
                // left false once the deletion has failed.
                model.isDeleteEnabled.value = true
                return Unit
            }

            24 -> {
                // The throwable may be null; whatever BroadcastKt.a returns is passed back to the
                // caller.
                return BroadcastKt.a(this.b as ReceiveChannel<*>, param01 as Throwable?)
            }

            25 -> {
                val item = this.b as ImageItem
                param01 as View
                // The clicked view is ignored, and the item's own onClick is run instead.
                item.onClick.invoke()
                return Unit
            }

            26 -> {
                val fragment = this.b as ChatFragment
                param01 as View
                val model = fragment.viewModel
                // The text is trimmed before it is checked. For example, "  hi " is sent as "hi",
                // while "   " becomes empty and nothing is sent; a null value is skipped too.
                val text = model.messageText.value?.trim()
                if (!text.isNullOrEmpty()) {
                    model.sendMessage(text)
                }
                return Unit
            }

            27 -> {
                val model = this.b as ChatViewModel
                val error = param01 as Throwable
                Logger2.error(error, "Could not resend message")
                val events = model.events
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_send_message)
                events.trySend(ChatNavigationEvent.ShowError(message))
                return Unit
            }

            28 -> {
                val fragment = this.b as SexualityFragment
                val itemId = param01 as Int
                // The value held by the lazy holder is cast to SexualityViewModel before the menu
                // item is handled.
                val model = fragment.viewModelLazy.value as SexualityViewModel
                // Only the close item is handled, and any other item id returns Unit without any
                // effect. The label call is made only during onboarding, while Close is sent in
                // both cases.
                if (itemId == R.id.close) {
                    if (model.isOnboarding) {
                        com.google.android.gms.internal.play_billing.a_2.o(
                            model.analytics, "onbording_Orientation_Close", null, null, 6
                        )
                    }
                    model.events.trySend(SexualityAction.Close)
                }
                return Unit
            }

            else -> {
                // Reached for every index outside 0 to 28. It calls o with a registration label
                // and then sends navigation to registration with false as the argument.
                val fragment = this.b as SocialFragment
                param01 as View
                val model = fragment.viewModel
                com.google.android.gms.internal.play_billing.a_2.o(model.analytics, "RegStep0_Reg", null, null, 6)
                val events = model.events
                val directions = ToRegistrationDirections(false)
                events.trySend(SocialEvent.Navigate(directions))
                return Unit
            }
        }
    }

    /**
     * The index is not range-checked here: an index outside 0 to 28 reaches the last branch of
     * invoke, where a receiver that is not a SocialFragment fails the cast.
     */
    constructor(target: Any?, caseIndex: Int) {
        a_5 = caseIndex
        b = target
    }
}
