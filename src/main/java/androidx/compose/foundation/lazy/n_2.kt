/*
 * Runs one of many unrelated callbacks through a single Function1, picking the body by the integer
 * a and casting the captured object b to the type that body needs. Cases 0 through 28 cover
 * placing a placeable, turning a drag delta into staggered grid scrolling, text field cursor,
 * magnifier and selection updates, copying a recolored text layout, shutting down a recomposer,
 * storing a database handle, and app screen handlers that log errors, record analytics or send
 * events and navigation to channels. Both fields are set once at construction, so an instance
 * always runs the same body. Each call depends only on b, a and the argument p1, not on earlier
 * calls to the same instance.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.internal.c
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.j
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.material3.internal.DraggableAnchorsNodeV2
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.ActionOnlyNavDirections
import androidx.room.RoomConnectionManager
import androidx.sqlite.db.SupportSQLiteDatabase
import app.events.ChannelEvent
import app.events.EventBus
import com.google.android.gms.internal.play_billing.a_2
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatNavigationEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountEffect
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveViewModel
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.NavigationEvent
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabViewModel
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.UiEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpAction
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpViewModel
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup.SpecialOfferTimesUpFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup.SpecialOfferTimesUpViewModel
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup.TimesUpEffect
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas.SpecialOfferTimesUpChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas.SpecialOfferTimesUpChristmasViewModel
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas.TimesUpChristmasEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu.PhotoAlbumMenuFragment
import bottomsheet.BottomSheetFragment
import app.ui2.ErrorMapper
import app.hot2.FeedItem
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import language.LanguageItem
import logging.Logger2
import app.common.placeholder.MathUtils
import complaint.ParentReasonItem
import kotlin.coroutines.resume
import kotlin.math.abs

/**
 * A single [Function1] that runs one of several lambda bodies, chosen by [a],
 * against the captured object [b].
 */
class n_2(@JvmField val b: Any?, @JvmField val a: Int) : Function1<Any?, Any?> {

    constructor(measureScope: MeasureScope, node: DraggableAnchorsNodeV2, placeable: Placeable) : this(measureScope, 8)

        /**
         * Every branch casts b and p1 to its own types, so pairing a selector with the wrong
         * captured object throws ClassCastException. Case 1 returns a Float and cases 7 and 21
         * return a Boolean. Every other branch that finishes normally yields Unit.
         */
        override fun invoke(p1: Any?): Any? {
            // Any value outside 0 to 28, including a negative one, falls through to the else
            // branch at the bottom.
            when (this.a) {
                0 -> {
                    val placeable = b as Placeable
                    // The argument is the placement scope. The captured placeable is passed to t
                    // with both coordinates zero.
                    Placeable.PlacementScope.t(p1 as Placeable.PlacementScope, placeable, 0, 0)
                    return Unit
                }
                // Turns a scroll delta into grid movement and returns how much of it counts as
                // consumed. Only whole-pixel amounts reach the measure result. A remainder of at
                // most half a pixel stays in state.m for the next call and is still reported as
                // consumed. Example: p1 = 0.3f gives delta -0.3, state.m becomes -0.3, nothing is
                // applied, and 0.3 is returned.
                1 -> {
                    val state = b as LazyStaggeredGridState
                    // The incoming value is negated here, and negated back on return, so the
                    // caller's sign convention is kept.
                    var delta = -(p1 as Float)
                    val measureResultState = state.d

                    // Nothing is consumed when the grid cannot scroll in this direction
                    if (delta < 0.0f && !state.c() || delta > 0.0f && !state.e()) {
                        // With delta forced to zero, the method returns -0.0f and state is left
                        // untouched.
                        delta = 0.0f
                    } else {
                        // Before this delta is added, the value in state.m is expected to be
                        // within half a pixel of zero. Otherwise the message is passed to c.
                        if (!(abs(state.m) <= 0.5f)) {
                            c("entered drag with non-zero pending scroll")
                        }
                        // Fractions left over from earlier calls add up here until their total
                        // passes half a pixel.
                        state.m += delta

                        // Only whole pixels are applied; smaller amounts stay pending
                        if (abs(state.m) > 0.5f) {
                            val pendingBefore = state.m
                            val roundedScroll = MathUtils.roundToInt(pendingBefore)
                            // The second argument is the inverse of state.a. A null result means
                            // the current measure result could not be moved by roundedScroll.
                            var scrolledResult = measureResultState.value.a(roundedScroll, !state.a)

                            // The lookahead result has to move along, otherwise a remeasure is needed
                            if (scrolledResult != null) {
                                val lookaheadResult = state.b
                                if (lookaheadResult != null) {
                                    // The value read into lookaheadResult is shifted by the same
                                    // whole-pixel amount, always with true as the second argument.
                                    val scrolledLookahead = lookaheadResult.a(roundedScroll, true)
                                    if (scrolledLookahead != null) {
                                        state.b = scrolledLookahead
                                    } else {
                                        // If the lookahead result cannot follow, the main result
                                        // is dropped as well, so the two never drift apart and the
                                        // code falls through to forceRemeasure.
                                        scrolledResult = null
                                    }
                                }
                            }

                            if (scrolledResult != null) {
                                val hasLookahead = state.a
                                val scrollPosition = state.c

                                if (!hasLookahead && hasLookahead) {
                                    state.b = scrolledResult
                                } else {
                                    if (hasLookahead) {
                                        state.a = true
                                    }

                                    val pendingRemaining = state.m
                                    val consumedScroll = scrolledResult.c
                                    val firstVisibleItemIndices = scrolledResult.a
                                    val firstVisibleItemOffsets = scrolledResult.b

                                    // Whatever the shifted result consumed is removed from
                                    // state.m. Example: pending -10 with -7 consumed leaves -3.
                                    state.m = pendingRemaining - consumedScroll
                                    measureResultState.value = scrolledResult

                                    // The scroll position takes the new offsets, and its e holder
                                    // receives the value built by
                                    // LazyStaggeredGridScrollPosition.b from scrollPosition.b and
                                    // these offsets.
                                    scrollPosition.d = firstVisibleItemOffsets
                                    scrollPosition.e.v(
                                        LazyStaggeredGridScrollPosition.b(scrollPosition.b, firstVisibleItemOffsets)
                                    )

                                    // Only the first lane is checked. Indices [0, 3] with offsets
                                    // [0, 12] give false, while offsets [-4, 12] or a first index
                                    // of 1 give true.
                                    val canScrollBackward =
                                        !(firstVisibleItemIndices[0] == 0 && firstVisibleItemOffsets[0] <= 0)
                                    state.g.value = canScrollBackward
                                    state.f.value = scrolledResult.f

                                    if (hasLookahead) {
                                        // Runs only when state.a was true on entry.
                                        state.s.a(scrolledResult.e, scrolledResult.k, scrolledResult.t)
                                    }
                                }

                                ObservableScopeInvalidator.b(state.q)
                                // The first argument is the amount actually applied in this call,
                                // pendingBefore minus the remaining state.m. Example:
                                // pendingBefore -10 with -3 remaining gives -7.
                                state.f(pendingBefore - state.m, scrolledResult)
                            } else {
                                // When no shifted result exists, a remeasure is requested if
                                // state.h is non-null. state.f still receives the unchanged
                                // measure result.
                                state.h?.forceRemeasure()
                                state.f(pendingBefore - state.m, measureResultState.value)
                            }
                        }

                        // Any remainder larger than half a pixel is handed back to the caller
                        // rather than kept. Example: delta -10 with -3 left gives delta -7 and
                        // state.m 0, so 7 is returned.
                        if (!(abs(state.m) <= 0.5f)) {
                            delta -= state.m
                            state.m = 0.0f
                        }
                    }

                    // The negation undoes the one at the start, so the caller gets the consumed
                    // amount in its own sign.
                    return -delta
                }
                2 -> {
                    val scope = b as TextContextMenuBuilderScope
                    (p1 as Function1<TextContextMenuBuilderScope, Any?>).invoke(scope)
                    return Unit
                }
                3 -> {
                    (b as RecordingInputConnection).b(p1 as EditCommand)
                    return Unit
                }
                4 -> {
                    val node = b as TextFieldDecoratorModifierNode
                    val offset = p1 as Offset
                    val layoutState: TextLayoutState = node.r
                    val position = offset.packedValue
                    // When coordinates exist and their q() check passes, the offset is mapped
                    // through O. Otherwise the raw packed offset is used as is.
                    val coordinates = layoutState.a()
                    val convertedPosition = if (coordinates != null && coordinates.q()) {
                        coordinates.O(position)
                    } else {
                        position
                    }
                    node.r.b()
                    // The converted position is passed to y together with Handle.Cursor, after
                    // node.r.b() has run.
                    node.s.y(Handle.Cursor, convertedPosition)
                    return Unit
                }
                5 -> {
                    val node = b as TextFieldMagnifierNodeImpl28
                    val size = p1 as DpSize
                    // The density is read from the composition local at call time, so a density
                    // change between calls changes the pixel result.
                    val density: Density = node.currentValueOf(LocalDensity)
                    val width = density.roundToPx(size.width)
                    val height = density.roundToPx(size.height)
                    // The width goes into the upper 32 bits and the height into the lower 32 bits.
                    // The mask stops a negative height from overwriting the width bits. Example:
                    // 100 by 50 pixels packs as (100 shl 32) or 50.
                    node.u.value = IntSize(height.toLong() and 0xFFFFFFFFL or (width.toLong() shl 32))
                    return Unit
                }
                6 -> {
                    (b as TextFieldSelectionState).d()
                    return Unit
                }
                7 -> {
                    val node = b as TextAnnotatedStringNode
                    val results = p1 as MutableList<TextLayoutResult>
                    // With no layout result yet, nothing is added to the list and false is
                    // returned.
                    val layoutResult: TextLayoutResult? = node.n2().o
                    var copiedResult: TextLayoutResult? = null
                    if (layoutResult != null) {
                        val layoutInput: TextLayoutInput = layoutResult.layoutInput
                        val text: AnnotatedString = layoutInput.text
                        val colorProducer = node.z
                        // If no color producer is set, Color.h is used. Only the style color
                        // differs from the stored layout input.
                        val color = if (colorProducer != null) colorProducer.invoke() else Color.h
                        val style: TextStyle = node.p.copy(color = color)
                        val placeholders: List<AnnotatedString.Range<Placeholder>> = layoutInput.placeholders
                        val maxLines: Int = layoutInput.maxLines
                        val softWrap: Boolean = layoutInput.softWrap
                        val overflow = layoutInput.overflow
                        val density: Density = layoutInput.density
                        val layoutDirection: LayoutDirection = layoutInput.layoutDirection
                        val fontFamilyResolver: FontFamily.Resolver = layoutInput.fontFamilyResolver
                        val constraints = layoutInput.constraints
                        // Every field except the style is taken from the existing layout input, so
                        // the copy describes the same text and constraints.
                        val input = TextLayoutInput(
                            text,
                            style,
                            placeholders,
                            maxLines,
                            softWrap,
                            overflow,
                            density,
                            layoutDirection,
                            fontFamilyResolver,
                            constraints,
                        )
                        val size = layoutResult.size
                        val multiParagraph: MultiParagraph = layoutResult.multiParagraph
                        // The paragraph layout and size are reused rather than measured again.
                        // Only the input carried by the result changes.
                        copiedResult = TextLayoutResult(input, multiParagraph, size)
                        results.add(copiedResult)
                    }

                    // The Boolean tells the caller whether an entry was added to the list.
                    return copiedResult != null
                }
                8 -> {
                    val scope = b as MeasureScope
                    if (scope.isLookingAhead) {
                        throw NullPointerException()
                    }
                    throw NullPointerException()
                }
                9 -> {
                    val state = b as State<*>
                    (p1 as GraphicsLayerScope).b((state.value as Number).toFloat())
                    return Unit
                }
                10 -> {
                    val recomposer = b as Recomposer
                    // This is a job completion handler, so the cause is null when the job finished
                    // normally.
                    val cause = p1 as Throwable?
                    val cancellation = CancellationException("Recomposer effect job completed", cause)
                    var continuation: CancellableContinuation<Unit>? = null
                    // All reads and writes of the recomposer fields below happen while holding
                    // recomposer.c.
                    synchronized(recomposer.c) {
                        val job = recomposer.d
                        if (job != null) {
                            // With a job present, the state becomes ShuttingDown. The job is
                            // cancelled only when s is false. When s is true, the continuation
                            // held in r is taken instead.
                            recomposer.v.value = Recomposer.State.ShuttingDown
                            if (!recomposer.s) {
                                job.cancel(cancellation)
                            } else {
                                continuation = recomposer.r
                            }
                            // r is cleared in both sub-cases, so a continuation taken here is
                            // resumed at most once by this handler.
                            recomposer.r = null
                            // A further completion handler, built by j with the recomposer and
                            // cause, is attached to the job.
                            job.invokeOnCompletion(j(1, recomposer, cause))
                        } else {
                            // Without a job, the cancellation exception is stored in e and the
                            // state goes straight to ShutDown.
                            recomposer.e = cancellation
                            recomposer.v.value = Recomposer.State.ShutDown
                        }
                    }
                    // The resume happens after the synchronized block, so the continuation does
                    // not run while recomposer.c is held.
                    continuation?.resume(Unit)
                    return Unit
                }
                11 -> {
                    (b as RoomConnectionManager).g = p1 as SupportSQLiteDatabase
                    return Unit
                }
                12 -> {
                    val fragment = b as SpecialOfferTimesUpFragment
                    val model: SpecialOfferTimesUpViewModel = fragment.getViewModel()
                    // The event name is passed to a_2.o along with the analytics object before the
                    // close effect is sent.
                    a_2.o(model.analytics, "banner4_Close", null, null, 6)
                    // trySend does not suspend. If the channel cannot take the effect, the failed
                    // result is ignored.
                    model.effects.trySend(TimesUpEffect.Close)
                    return Unit
                }
                13 -> {
                    val fragment = b as SpecialOfferTimesUpChristmasFragment
                    val model = fragment.viewModel.value as SpecialOfferTimesUpChristmasViewModel
                    a_2.o(model.analytics, "banner4_Get", null, null, 6)
                    val events = model.events
                    // Dismiss is sent before ShowFullScreen, so a collector sees the dismissal
                    // first.
                    events.trySend(TimesUpChristmasEvent.Dismiss)
                    // The shop directions are built from the view model's special offer when the
                    // event is sent.
                    val directions = model.navigationManager.toShopDirections(model.specialOffer)
                    events.trySend(TimesUpChristmasEvent.ShowFullScreen(directions))
                    return Unit
                }
                14 -> {
                    (b as ParentReasonItem).onItemClickListener.invoke()
                    return Unit
                }
                15 -> {
                    val viewModel = b as AccountViewModel
                    val error = p1 as Throwable
                    // The error is logged and then mapped into a message, with R.string.error
                    // passed to the mapper as the resource argument.
                    Logger2.error(error, "Couldn't logout")
                    viewModel.effectChannel.trySend(
                        AccountEffect.ErrorMessage(
                            ErrorMapper.toErrorMessage(
                                error,
                                R.string.error
                            )
                        )
                    )
                    return Unit
                }
                16 -> {
                    val fragment = b as InteractiveFragment
                    val model: InteractiveViewModel = fragment.getViewModel()
                    val events = model.events
                    val directions: ActionOnlyNavDirections =
                        model.interactiveNavigationManager.getActionDirections()
                    // The directions are requested from the navigation manager on each call. The
                    // badge is dismissed after the navigation event is sent.
                    events.trySend(NavigationEvent.ShowScreen(directions))
                    model.specialOfferManager.dismissBadge()
                    return Unit
                }
                17 -> {
                    val viewModel = b as EditPhotoAlbumViewModel
                    val error = p1 as Throwable
                    // Used as a failure handler: the error is logged and mapped with the photo
                    // upload resource before being sent as a message event.
                    Logger2.error(error, "Could not upload photos")
                    viewModel.events.trySend(
                        PhotoAlbumEvent.ShowMessage(
                            ErrorMapper.toErrorMessage(
                                error,
                                R.string.could_not_upload_photos
                            )
                        )
                    )
                    return Unit
                }
                18 -> {
                    val viewModel = b as AgeViewModel
                    val error = p1 as Throwable
                    Logger2.error(error, "Could not sign up")
                    // The analytics event is recorded after logging and before the error event is
                    // sent.
                    a_2.o(viewModel.analytics, "register_registerError", null, null, 6)
                    viewModel.errors.trySend(
                        AgeEvent.ShowError(
                            ErrorMapper.toErrorMessage(
                                error,
                                R.string.register_failed
                            )
                        )
                    )
                    return Unit
                }
                19 -> {
                    val fragment = b as PhotoAlbumMenuFragment
                    (fragment.eventBus.value as EventBus).events.trySend(ChannelEvent.Finished)
                    return Unit
                }
                20 -> {
                    (b as BottomSheetFragment).dismiss()
                    return Unit
                }
                21 -> {
                    // The result is a Boolean and is false for an empty collection. p1 is compared
                    // with each element's equals, so a null p1 matches only a null element.
                    return (b as Collection<*>).contains(p1)
                }
                22 -> {
                    val viewModel = b as HelpViewModel
                    val error = p1 as Throwable
                    // The error from loading questions is logged, then sent to the view's events
                    // as a message mapped with R.string.error.
                    Logger2.error(error, "Couldn't get questions")
                    viewModel.events.trySend(
                        HelpAction.ShowErrorMessage(
                            ErrorMapper.toErrorMessage(
                                error, R.string.error
                            )
                        )
                    )
                    return Unit
                }
                23 -> {
                    (b as PasswordRecoveryFragment).getViewModel().sendRecovery()
                    return Unit
                }
                24 -> {
                    val viewModel = b as NotificationTabViewModel
                    val error = p1 as Throwable
                    // The profile purchase failure is logged, then sent as a UI message mapped
                    // with R.string.cant_unlock_profile.
                    Logger2.error(error, "Could not purchase profile")
                    viewModel.uiEvents.trySend(
                        UiEvent.ShowMessage(
                            ErrorMapper.toErrorMessage(
                                error, R.string.cant_unlock_profile
                            )
                        )
                    )
                    return Unit
                }
                25 -> {
                    val fragment = b as ChatFragment
                    val model: ChatViewModel = fragment.getChatViewModel()
                    // The analytics event is recorded first. Then the visibility flag is set to
                    // false.
                    a_2.o(model.analytics, "chat_SayHelloClose", null, null, 6)
                    model.isSayHelloVisible.value = false
                    return Unit
                }
                26 -> {
                    val viewModel = b as ChatViewModel
                    val error = p1 as Throwable
                    // purchaseJob is cleared before the error is logged, reported to analytics and
                    // sent as an event.
                    viewModel.purchaseJob = null
                    Logger2.error(error, "Could not purchase profile")
                    viewModel.analytics.report(error, null)
                    viewModel.events.trySend(
                        ChatNavigationEvent.ShowError(
                            ErrorMapper.toErrorMessage(
                                error,
                                R.string.cant_unlock_profile
                            )
                        )
                    )
                    return Unit
                }
                27 -> {
                    (b as LanguageItem).onItemChecked.invoke()
                    return Unit
                }
                28 -> {
                    val viewModel = b as SocialViewModel
                    val error = p1 as Throwable
                    Logger2.error(error, "Could not start google sign in")
                    // The loading flag is cleared before the error event is sent, so observers see
                    // loading end first.
                    viewModel.loading.value = false
                    viewModel.events.trySend(
                        SocialEvent.ShowError(
                            ErrorMapper.toErrorMessage(
                                error, R.string.could_not_sign_in
                            )
                        )
                    )
                    return Unit
                }
                else -> {
                    // Any unmatched selector ends here. The item passes itself to its own
                    // onDislikeClicked callback.
                    val item = b as FeedItem.EmptyPhotoItem
                    item.onDislikeClicked.invoke(item)
                }
            }
            return Unit
        }

}
