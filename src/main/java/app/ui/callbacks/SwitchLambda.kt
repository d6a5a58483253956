package app.ui.callbacks

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.`TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.`LazyListKt$rememberLazyListMeasurePolicy$1$1$measuredItemProvider$1`
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.foundation.pager.PagerScrollPositionKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.`BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.modifiers.LayoutCacheOperation
import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.tasks.CancellationTokenSource
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatNavigationEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.widget.FabBadgeButton
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsEvent
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotScreenAction
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotViewModel
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsEvent
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsViewModel
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDialog
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoUiEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpAction
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.ProfileSection
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityAction
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityViewModel
import app.common.placeholder.MathUtils
import logging.Logger
import app.model.ChatMessage
import app.navigation.NavigationCommand
import app.navigation.PhotoAlbumArgs
import app.ui.card.ActionCard
import app.ui2.ErrorMapper
import app.ui.list.ListRow
import app.ui.menu.MenuEntry
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.internal.ExceptionsConstructorKt
import kotlinx.coroutines.tasks.TasksKt
import java.lang.reflect.Constructor
import java.util.concurrent.CompletableFuture

/**
 * Single-argument callback that dispatches on [kind] to one of several click handlers,
 * error handlers and scroll/layout callbacks, each working on [receiver].
 */
class SwitchLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts receiver, and p1 where used, to the type that kind expects. A receiver
     * that doesn't match its kind throws ClassCastException. Click branches return Unit; the
     * others return the value their branch computes.
     */
    override fun invoke(p1: Any?): Any? {
        val target = receiver
        return when (kind) {
            0 -> {
                val button = target as FabBadgeButton
                val onClick = button.onClick
                onClick?.invoke()
                Unit
            }
            1 -> {
                val transition = target as Transition<*>
                `TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1`(transition)
            }
            2 -> {
                val scope = target as LayoutNodeDrawScope
                scope.M0()
                Unit
            }
            3 -> {
                // The state holds a (Float) -> number function. Its result is converted to Float,
                // and a non-numeric result throws ClassCastException.
                val state = target as MutableState<*>
                @Suppress("UNCHECKED_CAST")
                val onDelta = state.value as (Float) -> Any?
                (onDelta(p1 as Float) as Number).toFloat()
            }
            4 -> LazyListMeasuredItemProvider.d(
                target as `LazyListKt$rememberLazyListMeasurePolicy$1$1$measuredItemProvider$1`,
                p1 as Int,
            )
            5 -> {
                // Applies a raw scroll delta to the pager and returns the part of it that was consumed.
                val state = target as PagerState
                val scrollPosition = state.d
                val measureResult = state.p
                val delta = p1 as Float
                var consumed = delta
                // state.i carries the sub-pixel remainder between calls. Only whole pixels move
                // the position. Example: state.i 0.3 and delta 1.4 give absolute 1.7, which rounds
                // to 2 and leaves state.i at -0.3.
                val currentPosition = PagerScrollPositionKt.a(state)
                val absolute = state.i + delta
                val rounded = MathUtils.roundToLong(absolute)
                state.i = absolute - rounded
                // Deltas smaller than 0.0001 in magnitude skip the position update but are still
                // reported as fully consumed. The remainder above has already been updated.
                if (!(Math.abs(delta) < 0.0001f)) {
                    val newPosition = currentPosition + rounded
                    // The position is clamped to [state.h, state.g], and changed records whether
                    // clamping cut the move short. Example: current 100, rounded 30 and g 120 give
                    // coerced 120 and consumedPixels 20.
                    val coerced = newPosition.coerceIn(state.h, state.g)
                    val changed = newPosition != coerced
                    val consumedPixels = coerced - currentPosition
                    val consumedFloat = consumedPixels.toFloat()
                    state.j = consumedFloat
                    // The direction flags change only when at least one pixel actually moved, so a
                    // clamped zero move keeps the previous flags.
                    if (Math.abs(consumedPixels) != 0L) {
                        state.F.value = consumedFloat > 0.0f
                        state.G.value = consumedFloat < 0.0f
                    }
                    // The measured result is shifted by the negated pixel count, the opposite sign
                    // to the position change.
                    val offset = -consumedPixels.toInt()
                    var result = measureResult.value.b(offset)
                    // This path shifts the existing result instead of remeasuring. A pending
                    // result must shift too. If it can't, result becomes null and the full
                    // remeasure path below runs instead.
                    if (result != null) {
                        val pendingResult = state.b
                        if (pendingResult != null) {
                            val shifted = pendingResult.b(offset)
                            if (shifted != null) {
                                state.b = shifted
                            } else {
                                result = null
                            }
                        }
                    }
                    if (result != null) {
                        val hadLookahead = state.a
                        val snapPosition = result.j
                        val orientation = result.b
                        val beforeContentPadding = result.c
                        val prefetchState = state.w
                        val visiblePages = result.a
                        val firstVisibleOffset = result.h
                        val firstVisiblePage = result.e
                        val offsetFraction = result.g
                        prefetchState.f = visiblePages.size
                        // If the flag was off when read above but is on now, the shifted result is
                        // only stored as pending and the visible state is left unchanged.
                        if (!hadLookahead && state.a) {
                            state.b = result
                        } else {
                            if (hadLookahead) {
                                state.a = true
                            }
                            scrollPosition.c.floatValue = offsetFraction
                            measureResult.value = result
                            state.D.value = result.i
                            state.E.value = firstVisibleOffset != 0
                            if (firstVisiblePage != null) {
                                state.e = 0
                            }
                            state.f = firstVisibleOffset
                            val snapshot = Snapshot.Companion.a()
                            val readObserver = snapshot?.e()
                            val previous = Snapshot.Companion.b(snapshot)
                            // The snapshot switched above is always restored in finally, even if
                            // state.n throws.
                            try {
                                // This runs only when state.l is set, there is at least one page,
                                // and the consumed amount exceeds half a pixel.
                                if (state.l && state.k() > 0 && !(Math.abs(state.j) <= 0.5f)) {
                                    val scrollDelta = state.j
                                    // state.m() packs two floats into one Long: the high 32 bits
                                    // and the low 32 bits. Vertical scrolling compares against the
                                    // low half and horizontal against the high half.
                                    val sameDirection = if (state.j().orientation == Orientation.Vertical) {
                                        Math.signum(scrollDelta) ==
                                            Math.signum(-Float.fromBits((state.m() and 0xffffffffL).toInt()))
                                    } else {
                                        Math.signum(scrollDelta) ==
                                            Math.signum(-Float.fromBits((state.m() shr 32).toInt()))
                                    }
                                    // state.n also runs when both packed halves truncate to zero,
                                    // whatever the scroll direction.
                                    if (sameDirection ||
                                        Float.fromBits((state.m() shr 32).toInt()).toInt() == 0 &&
                                        Float.fromBits((state.m() and 0xffffffffL).toInt()).toInt() == 0
                                    ) {
                                        state.n(state.j, result)
                                    }
                                }
                            } finally {
                                Snapshot.Companion.e(snapshot, previous, readObserver)
                            }
                            val pageCount = state.k()
                            val zero = 0L
                            val padding = -beforeContentPadding
                            val horizontal = Orientation.Horizontal
                            val viewportSize = result.c()
                            // The viewport size is packed the same way. The high half is used when
                            // horizontal and the low half otherwise.
                            val layoutSize =
                                (if (orientation == horizontal) viewportSize shr 32 else viewportSize and 0xffffffffL).toInt()
                            // The terms multiplied or offset by zero add nothing, so this equals
                            // -beforeContentPadding - (layoutSize - clampedSnap). Example: padding
                            // 0, layoutSize 1000 and snap 400 give -600, which the next line turns
                            // into 0.
                            val maxOffset = pageCount * zero + padding + zero - zero -
                                (layoutSize - snapPosition.c(layoutSize, 0, padding, 0).coerceIn(0, layoutSize))
                            // state.g is never negative.
                            state.g = if (maxOffset < 0L) 0L else maxOffset
                            state.k()
                            val currentViewportSize = result.c()
                            val currentLayoutSize =
                                (if (orientation == horizontal) currentViewportSize shr 32 else currentViewportSize and 0xffffffffL).toInt()
                            val minOffset = snapPosition.c(currentLayoutSize, 0, padding, 0)
                                .coerceIn(0, currentLayoutSize)
                                .toLong()
                            val currentMax = state.g
                            // state.h is capped at state.g, so the coerceIn range used on the next
                            // scroll stays valid. coerceIn throws when min exceeds max.
                            state.h = if (minOffset > currentMax) currentMax else minOffset
                        }
                        ObservableScopeInvalidator.b(state.B)
                    } else {
                        // This is the slow path when the result can't be shifted. If no
                        // Remeasurement is attached, nothing is remeasured here.
                        val pagerState = scrollPosition.a
                        val offsetFractionState = scrollPosition.c
                        pagerState.l()
                        val fraction = offsetFractionState.floatValue + 0.0f
                        offsetFractionState.floatValue = fraction
                        val remeasurement = state.z.value as Remeasurement?
                        remeasurement?.forceRemeasure()
                    }
                    // When clamping cut the move short, only the pixels actually moved are
                    // reported, so the caller sees the unused part. Otherwise the whole delta
                    // counts as consumed, including the remainder held in state.i.
                    consumed = if (changed) consumedPixels.toFloat() else delta
                }
                consumed
            }
            6 -> {
                val provider = target as BasicTextContextMenuProvider
                `BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1`(provider)
            }
            7 -> {
                val node = target as TextStringSimpleNode
                // This branch always returns true, whether or not the text changed.
                val text = (p1 as AnnotatedString).b
                val substitution = node.z
                if (substitution != null) {
                    // If the text is unchanged, the cache is left as it is, but the invalidations
                    // below still run.
                    if (text != substitution.b) {
                        substitution.b = text
                        val cache = substitution.d
                        if (cache != null) {
                            val style = node.p
                            val fontFamilyResolver = node.q
                            val overflow = node.r
                            val softWrap = node.s
                            val maxLines = node.t
                            val minLines = node.u
                            // The cache is reset with the node's current style and layout options,
                            // not only the new text, then cache.c() is called.
                            cache.a = text
                            cache.b = style
                            cache.c = fontFamilyResolver
                            cache.d = overflow
                            cache.e = softWrap
                            cache.f = maxLines
                            cache.g = minLines
                            cache.s = LayoutCacheOperation.c or (cache.s shl 2)
                            cache.c()
                        }
                    }
                } else {
                    // The first substitution keeps the node's own text in node.o alongside the
                    // substituted text.
                    val original = node.o
                    val value = TextStringSimpleNode.TextSubstitutionValue(original, text)
                    val style = node.p
                    val fontFamilyResolver = node.q
                    val overflow = node.r
                    val softWrap = node.s
                    val maxLines = node.t
                    val minLines = node.u
                    val cache = ParagraphLayoutCache(text, style, fontFamilyResolver, overflow, softWrap, maxLines, minLines)
                    cache.d(node.m2().i)
                    value.d = cache
                    node.z = value
                }
                // The invalidations run on both paths, after the cache update.
                DelegatableNodeKt.g(node).W()
                DelegatableNodeKt.g(node).V()
                DrawModifierNodeKt.a(node)
                true
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val collection = target as Collection<Any?>
                @Suppress("UNCHECKED_CAST")
                val list = p1 as MutableList<Any?>
                // The list passed in is changed in place. The return value tells whether anything
                // was removed. An empty collection empties the list.
                list.retainAll(collection)
            }
            9 -> {
                val density = target as Density
                val setting = p1 as FontVariation.Setting
                "'null' " + setting.a(density)
            }
            10 -> {
                val row = target as ListRow
                (row as ListRow.Action).onClick.invoke()
                Unit
            }
            11 -> {
                val fragment = target as ParentReasonsFragment
                fragment.viewModel.events.trySend(ParentReasonsEvent.ButtonClicked)
                Unit
            }
            12 -> {
                val fragment = target as PhotoAlbumFragment
                val model = fragment.viewModel
                val userId = model.userId
                // Nothing is navigated when userId is null.
                if (userId != null) {
                    val navigator = model.navigator
                    val directions = model.directions.create(PhotoAlbumArgs(userId))
                    navigator.navigate(NavigationCommand.To(directions, null, 2))
                }
                Unit
            }
            13 -> {
                val message = target as ChatMessage
                val other = p1 as ChatMessage
                // Messages are matched by id only. Other fields may differ.
                other.messageId == message.messageId
            }
            14 -> {
                val model = target as EditPhotoAlbumViewModel
                val error = p1 as Throwable
                Logger.error(error, "Could not upload photos")
                // trySend doesn't suspend and its result is ignored, so an error event that can't
                // be delivered is dropped.
                val events = model.events
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_upload_photos)
                events.trySend(PhotoAlbumEvent.ShowMessage(message))
                Unit
            }
            15 -> {
                val model = target as ProfileViewModel
                val error = p1 as Throwable
                Logger.error(error, "Could not set hot")
                // trySend doesn't suspend and its result is ignored, so an error event that can't
                // be delivered is dropped.
                val events = model.events
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_like)
                events.trySend(ProfileEffect.ShowMessage(message))
                Unit
            }
            16 -> {
                val card = target as ActionCard
                card.onClick.invoke()
                Unit
            }
            17 -> {
                val model = target as NotificationsViewModel
                val error = p1 as Throwable
                Logger.error(error, "Couldn't refresh notifications")
                // trySend doesn't suspend and its result is ignored, so an error event that can't
                // be delivered is dropped.
                val events = model.eventChannel
                val message = ErrorMapper.toErrorMessage(error, R.string.something_went_wrong)
                events.trySend(NotificationsEvent.ShowMessage(message))
                Unit
            }
            18 -> {
                val fragment = target as LoginFragment
                val model = fragment.viewModel
                // The analytics event is logged before navigation is requested, even if the
                // navigation event is never delivered.
                model.analytics.logEvent("SignUp_ForgotPassword")
                val events = model.events
                val directions = ActionOnlyNavDirections(R.id.toPasswordRecoveryFragment)
                events.trySend(LoginEvent.ShowScreen(directions))
                Unit
            }
            19 -> {
                val fragment = target as HelpFragment
                fragment.viewModel.events.trySend(HelpAction.ButtonClicked())
                Unit
            }
            20 -> FutureKt.a(target as CompletableFuture<*>, p1 as Throwable?)
            21 -> ExceptionsConstructorKt.c(target as Constructor<*>, p1 as Throwable)
            22 -> TasksKt.c(target as CancellationTokenSource, p1 as Throwable?)
            23 -> {
                val model = target as ChatViewModel
                val error = p1 as Throwable
                Logger.error(error, "Could not delete message")
                // trySend doesn't suspend and its result is ignored, so an error event that can't
                // be delivered is dropped.
                val events = model.events
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_delete_message)
                events.trySend(ChatNavigationEvent.ShowError(message))
                Unit
            }
            24 -> {
                val fragment = target as HotFragment
                val itemId = p1 as Int
                val model = fragment.viewModel
                // Only the settings menu item is handled. Any other item id is ignored and still
                // returns Unit.
                if (itemId == R.id.settings) {
                    model.analytics.logEvent("brivofen_Filter")
                    val events = model.events
                    events.trySend(HotScreenAction.OpenFilters())
                }
                Unit
            }
            25 -> {
                val model = target as HotViewModel
                val error = p1 as Throwable
                Logger.error(error, "Could not like")
                // trySend doesn't suspend and its result is ignored, so an error event that can't
                // be delivered is dropped.
                val events = model.actionChannel
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_like)
                events.trySend(HotScreenAction.ShowError(message))
                Unit
            }
            26 -> {
                val dialog = target as WatchVideoDialog
                val model = dialog.viewModel
                // Two events are always logged. The second name depends on isDoubled and falls
                // back to "EarnCoinsAdd".
                model.analytics.logEvent(model.eventName("AddCoinsAdd"))
                val analytics = model.analytics
                val doubledName: String? = if (model.isDoubled.value) {
                    "EarnCoinsGetX2Add"
                } else {
                    null
                }
                analytics.logEvent(model.eventName(doubledName ?: "EarnCoinsAdd"))
                val events = model.events
                val destination = model.destinations.create(null)
                events.trySend(WatchVideoUiEvent.Navigate(destination))
                Unit
            }
            27 -> {
                val fragment = target as SearchProfileFragment
                fragment.viewModel.onAction(ProfileSection.Details)
                Unit
            }
            28 -> {
                val model = target as SexualityViewModel
                val error = p1 as Throwable
                Logger.error(error, "Could not save orientation")
                // trySend doesn't suspend and its result is ignored, so an error event that can't
                // be delivered is dropped.
                val events = model.events
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_save_data)
                events.trySend(SexualityAction.ShowMessage(message))
                Unit
            }
            else -> {
                // Only MenuEntry.Action entries are accepted. Any other entry, and every kind not
                // matched above, ends here and throws ClassCastException when the receiver doesn't
                // match.
                val entry = target as MenuEntry
                (entry as MenuEntry.Action).onClick.invoke()
                Unit
            }
        }
    }
}
