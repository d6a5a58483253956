/*
 * Dispatches a single callable over many unrelated callbacks. The integer selector picks a branch,
 * and that branch casts the two captured values and the one argument to the types it expects
 * before doing its work. The object itself holds nothing beyond the selector and the two captured
 * references. It can be invoked any number of times. A capture or argument of the wrong type for
 * its selector fails with a ClassCastException.
 */
package androidx.compose.foundation

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import adapter.ItemViewHolder
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SocialAuthError
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.GiftMessageViewHolder
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MediaMessageViewHolder
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.PaidMessageViewHolder
import errors.ErrorMessages
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.future.FutureKt
import logging.Logger
import model.ListItem
import navigation.RegistrationRoute
import java.util.concurrent.CompletableFuture

// Runs one of several lambda bodies, selected by [a], over the captured [b] and [c].
class h(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : (Any?) -> Any? {

    /**
     * Always selects branch 5, keeping the node as the first capture and the measure scope as the
     * second.
     */
    constructor(
        node: TextFieldCoreModifierNode,
        width: Int,
        placeable: Placeable,
        measureScope: MeasureScope,
    ) : this(5, node, measureScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (a) {
        15 -> run {
            val viewModel = b as SocialViewModel
            val email = c as String?
            val error = p1 as Throwable
            // The failure is logged and handed to the error tracker before any branching, so it is
            // recorded whichever event follows.
            Logger.instance.error(error, "Could not sign in")
            val errorTracker = viewModel.errorTracker
            val isLoading = viewModel.isLoading
            val events = viewModel.events
            errorTracker.track(error, null)
            // Clearing the stored credential first means it is set again only for a user collision
            // with a known email.
            viewModel.pendingCredential = null
            if (error is SocialAuthError.UserCollision) {
                // Without an email a collision is reported as a sign-in error and loading ends.
                if (email != null) {
                    // This is the only path that leaves loading switched on.
                    viewModel.pendingCredential = error.credential
                    events.trySend(SocialEvent.AccountExists(email))
                } else {
                    isLoading.value = false
                    events.trySend(SocialEvent.ShowError(ErrorMessages.from(error, R.string.could_not_sign_in)))
                }
            } else if (error is AuthorizationError.EmailNotRegistered) {
                isLoading.value = false
                // An unregistered email navigates to the registration route instead of showing an
                // error.
                events.trySend(SocialEvent.Navigate(RegistrationRoute(true)))
            } else {
                isLoading.value = false
                events.trySend(SocialEvent.ShowError(ErrorMessages.from(error, R.string.could_not_sign_in)))
            }
            Unit
        }
        // Branches 12 to 14 ignore the argument and pass the captured message to a click handler
        // of the captured view holder.
        12 -> run { (b as PaidMessageViewHolder).onAddBalanceClicked(c as MessageListItem.MessageUi) }
        13 -> run { (b as GiftMessageViewHolder).onSendClicked(c as MessageListItem.MessageUi) }
        14 -> run { (b as MediaMessageViewHolder).onDeleteClicked(c as MessageListItem.MessageUi) }
        // Inserts the captured WorkSpec through the DAO's b member, on the SQLiteConnection passed
        // as the argument.
        10 -> run {
            (b as WorkSpecDao_Impl).b.insert(p1 as SQLiteConnection, c as WorkSpec)
            Unit
        }
        // Same as branch 10, for a SystemIdInfo.
        9 -> run {
            (b as SystemIdInfoDao_Impl).b.insert(p1 as SQLiteConnection, c as SystemIdInfo)
            Unit
        }
        2 -> run {
            val value = b as TextFieldValue
            val onValueChange = c as (TextFieldValue) -> Unit
            val newValue = p1 as TextFieldValue
            // Forwards only real changes: a value equal to the captured one, by TextFieldValue
            // equality, skips the callback.
            if (value != newValue) {
                onValueChange(newValue)
            }
            Unit
        }
        // Passes the captured future, the deferred and the failure, which may be null, to
        // FutureKt.b.
        11 -> FutureKt.b(b as CompletableFuture<Any?>, c as Deferred<Any?>, p1 as Throwable?)
        4 -> run {
            val placeables = b as List<Pair<Placeable, IntOffset>>?
            val linksToPlace = c as List<Pair<Placeable, (() -> IntOffset)?>>?
            val scope = p1 as Placeable.PlacementScope
            with(scope) {
                // Fixed placeables go first, at their stored offsets; a null list places nothing.
                if (placeables != null) {
                    for (index in 0 until placeables.size) {
                        val (placeable, position) = placeables[index]
                        placeable.place(position)
                    }
                }
                if (linksToPlace != null) {
                    for (index in 0 until linksToPlace.size) {
                        val (placeable, position) = linksToPlace[index]
                        // Link positions are computed when placement happens. A link without a
                        // position provider is placed at IntOffset.Zero.
                        placeable.place(position?.invoke() ?: IntOffset.Zero)
                    }
                }
            }
            Unit
        }
        7 -> run {
            val cache = b as TypefaceRequestCache
            val request = c as TypefaceRequest
            val result = p1 as TypefaceResult
            // Put and remove both run under cache.a's monitor. A result that is not cacheable
            // therefore evicts any earlier entry for the same request.
            synchronized(cache.a) {
                if (result.cacheable) {
                    cache.b.put(request, result)
                } else {
                    cache.b.remove(request)
                }
            }
            Unit
        }
        3 -> run {
            val textLinkScope = b as TextLinkScope?
            val onTextLayout = c as ((TextLayoutResult) -> Unit)?
            val result = p1 as TextLayoutResult
            // The layout result is stored in the link scope, if there is one, before the optional
            // onTextLayout callback receives it.
            if (textLinkScope != null) {
                textLinkScope.textLayoutResult = result
            }
            onTextLayout?.invoke(result)
            Unit
        }
        6 -> run {
            val onClick = b as () -> Unit
            val shouldClose = c as (() -> Boolean)?
            val session = p1 as TextContextMenuSession
            onClick()
            // A missing predicate counts as true. The session therefore closes after the click
            // unless a predicate returns false.
            if (shouldClose?.invoke() ?: true) {
                session.close()
            }
            Unit
        }
        5 -> run {
            val node = b as TextFieldCoreModifierNode
            // Placement through this path always ends in a NullPointerException.
            node.t.javaClass
            throw NullPointerException()
        }
        0 -> run {
            val outline = b as Outline.Generic
            val brush = c as Brush
            val scope = p1 as ContentDrawScope
            // Content is drawn first, so the outline path drawn with the brush lands on top of it.
            scope.drawContent()
            scope.drawPath(outline.path, brush)
            Unit
        }
        1 -> run {
            val spanLayoutProvider = b as LazyGridSpanLayoutProvider
            val measuredLineProvider = c as LazyGridMeasuredLineProvider
            // Example: a line whose first item is 6, with spans 2, 1, 1, yields item 6 at slot 0
            // with span 2, item 7 at slot 2 with span 1, and item 8 at slot 3 with span 1. Each
            // item's constraints come from its starting slot and its span.
            val lineConfiguration = spanLayoutProvider.getLineConfiguration(p1 as Int)
            var index = lineConfiguration.firstItemIndex
            val spans = lineConfiguration.spans
            val result = ArrayList<Pair<Int, Constraints>>(spans.size)
            var slot = 0
            for (position in 0 until spans.size) {
                val span = spans[position].currentLineSpan
                result.add(Pair(index, measuredLineProvider.childConstraints(slot, span)))
                index++
                slot += span
            }
            result
        }
        8 -> run {
            (b as Job).cancel()
            (c as ProducerScope<ConstraintsState>).trySend(p1 as ConstraintsState)
            Unit
        }
        else -> run { (b as ItemViewHolder).onItemClick(c as ListItem) }
    }
}
