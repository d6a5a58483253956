/*
 * Implements one Function1 that bundles small one-argument callbacks. The selector picks a branch,
 * the two captured values are cast to what that branch needs, and the call's argument is used by
 * some branches and ignored by others. The branches cover Compose disposal and semantics hooks,
 * mapping a navigation back-stack entry, building lazy grid items from search blocks, and click
 * handlers that forward a captured item or id to a holder's listener. Every selector above 11
 * falls to the final branch, which treats the first captured value as a notification view holder.
 */
package androidx.compose.animation.core

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.chat.list.WantChatAdapter
import app.chat.list.WantChatItem
import app.chat.util.ItemKeyMapper
import app.chat.util.ItemTypeMapper
import app.di.factory.ComponentBuilderFunction
import app.search.SearchBlockItem
import app.search.SearchState
import app.eventui.EventUi
import chat.ui.ProfileViewHolder
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.GiftMessageViewHolder
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.PaidMediaMessageViewHolder
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.WantChatEvent
import databinding.MediaItemBinding
import descriptors.ItemIdMapper
import kotlin.jvm.functions.Function1
import model.ListItem
import notification.events.adapter.MessageNotificationViewHolder
import notification.profile.ProfileItem

// Shared Function1 whose body is picked by [a]; [b] and [c] are the captured values.
class u(val a: Int, val b: Any?, val c: Any?) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (a) {
            0 -> {
                val transition = b as Transition<*>
                val deferredAnim = c as Transition.DeferredAnimation<*, *>
                // The scope is cast only as a type check; the disposal object is built from the
                // captured transition and deferred animation alone.
                val scope = value as DisposableEffectScope
                `TransitionKt$createDeferredAnimation$lambda$1$0$$inlined$onDispose$1`(transition, deferredAnim)
            }
            1 -> {
                val queue = b as BringIntoViewRequestPriorityQueue
                val request = c as ContentInViewNode.Request
                val ref = queue.a
                ref.j(request)
                Unit
            }
            2 -> {
                val id = b as String
                val text = c as String
                val receiver = value as SemanticsPropertyReceiver
                // The two strings are joined with a comma and a space, so id "3" and text "Liked"
                // give "3, Liked".
                val description = "$id, $text"
                SemanticsPropertiesKt.g(receiver, description)
            }
            3 -> {
                val composition = b as ControlledComposition
                val proxies = c as MutableScatterSet<Any>?
                val data = value
                // The value goes to the composition first. It is handed to proxies.d only when
                // that set is non-null, so a null set skips the second step.
                composition.x(data)
                proxies?.d(data)
                Unit
            }
            4 -> {
                val first = b as Function1<Any?, Any?>
                val second = c as Function1<Any?, Any?>
                val data = value
                // Both callbacks get the same value in a fixed order. If the first throws, the
                // second never runs.
                first.invoke(data)
                second.invoke(data)
                Unit
            }
            5 -> {
                val navigator = b as Navigator<NavDestination>
                val navOptions = c as NavOptions
                val entry = value as NavBackStackEntry
                // An entry with no destination maps to null and never reaches the navigator.
                val dest = entry.b ?: return null
                val args = entry.h
                // What navigator.c returns decides the outcome. Null maps to null, a result equal
                // to the current destination returns the original entry object, and any other
                // result gets a new entry from the navigator's builder.
                val newDest = navigator.c(dest, args.a(), navOptions)
                if (newDest != null) {
                    if (newDest.equals(dest)) {
                        return entry
                    }
                    val newEntryBuilder = navigator.b()
                    return newEntryBuilder.a(newDest, newDest.c(args.a()))
                }
                null
            }
            6 -> {
                val holder = b as ListItem.ClickActionHolder
                val mediaItem = c as MediaItemBinding
                val clickListener = holder.onPlayerClicked
                // The listener receives the player view from the binding, not the item or the
                // holder.
                clickListener.invoke(mediaItem.playerView)
                Unit
            }
            7 -> {
                val holder = b as GiftMessageViewHolder
                val sendListener = c as MessageListItem.MessageUi
                // Returns whatever the listener returns rather than Unit; the delete branch below
                // does the same.
                holder.onSendClicked.invoke(sendListener)
            }
            8 -> {
                val holder = b as PaidMediaMessageViewHolder
                val paidMediaItem = c as MessageListItem.MessageUi
                holder.onDeleteClicked.invoke(paidMediaItem)
            }
            9 -> {
                val searchState = b as SearchState
                val tapListener = c as Function1<Any?, Any?>
                val grid = value as LazyGridScope
                val blocks = searchState.blocks
                val key = ComponentBuilderFunction(12)
                val type = b_2(16)
                val size = blocks.size
                val keyAt = ItemKeyMapper(1, key, blocks)
                val typeAt = ItemTypeMapper(1, type, blocks)
                val ids = ItemIdMapper(blocks, 1)
                val block = SearchBlockItem(blocks, tapListener)
                // The item count and all three lookups read the same blocks list by index, so
                // keys, view types, ids and content stay aligned only while that list holds the
                // items it had when the count was taken.
                grid.a(size, keyAt, typeAt, ids, ComposableLambdaImpl(-1117249557, block, true))
            }
            10 -> {
                val holder = b as WantChatAdapter.WantChatViewHolder
                val item = c as WantChatItem
                // Only the profile's publicId goes into the action, not the whole item.
                val profileId = item.profile.publicId
                val action = WantChatEvent.WantChatAction(profileId)
                holder.onEvent.invoke(action)
            }
            11 -> {
                val user = b as ProfileItem
                val holder = c as ProfileViewHolder
                // The position is read when the click happens, so it reflects moves since binding.
                // It can be RecyclerView.NO_POSITION (-1) if the holder is no longer attached to
                // an adapter.
                val position = holder.absoluteAdapterPosition
                user.onItemClicked.invoke(position)
            }
            else -> {
                val holder = b as MessageNotificationViewHolder
                val event = c as EventUi
                // Only the event's id reaches the close listener.
                holder.onCloseClicked.invoke(event.id)
            }
        }
    }
}
