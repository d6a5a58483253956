/*
 * Bundles one-argument callbacks that capture two values, b and c, with a case number a, and cast
 * all three inputs per case inside invoke. Several cases run as disposable-effect bodies that
 * register an animation or child transition and return a dispose handler built from the same pair.
 * Others map a drag delta to one axis, build a magnifier modifier, write a row through a
 * caller-supplied SQLite connection, forward a click to a view holder's handler, or add key and
 * value elements to a descriptor. Unlike g_2, the case number comes first in the constructor, and
 * any number outside 0 to 9 reaches the last branch.
 */
package androidx.compose.animation.core

import android.view.View
import androidx.compose.foundation.MagnifierElement
import androidx.compose.foundation.Magnifier_androidKt
import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableKt
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.selection.c0_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao_Impl
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.ErrorMessageViewHolder
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.GiftMessageViewHolder
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.PaidMediaMessageViewHolder
import descriptors.DescriptorBuilder
import app.eventui.EventUi
import notification.events.adapter.LikeNotificationViewHolder
import serial.ElementSerializer

/**
 * Runs one of several one-argument callbacks on [b] and [c]; [a] selects which one.
 */
class i(
    val a: Int,
    val b: Any?,
    val c: Any?
) : (Any?) -> Any? {

    /**
     * The argument changes meaning per case: a DisposableEffectScope, a drag delta, a function, an
     * SQLiteConnection, a clicked View or a DescriptorBuilder.
     */
    override fun invoke(value: Any?): Any? {
        return when (a) {
            0 -> {
                val infiniteTransition = b as InfiniteTransition
                val transitionAnimationState = c as InfiniteTransition.TransitionAnimationState<*, *>
                val disposableEffectScope = value as DisposableEffectScope
                // After the state is passed to a.b and b is set to true, the returned object is
                // the effect's dispose result, built with the same transition and state.
                infiniteTransition.a.b(transitionAnimationState)
                infiniteTransition.b.value = true
                `InfiniteTransitionKt$animateValue$lambda$2$0$$inlined$onDispose$1`(infiniteTransition, transitionAnimationState)
            }
            1 -> {
                val parentTransition = b as Transition<*>
                val childTransition = c as Transition<*>
                val disposableEffectScope2 = value as DisposableEffectScope
                TransitionKt.a
                // The child is added to the parent's j list before the dispose handler is created,
                // and the handler receives both transitions.
                parentTransition.j.add(childTransition)
                `TransitionKt$createChildTransitionInternal$lambda$1$0$$inlined$onDispose$1`(parentTransition, childTransition)
            }
            2 -> {
                val dragEvent = value as DragEvent.DragDelta
                val dragScope = b as DragScope
                val draggableNode = c as DraggableNode
                // The sign is -1 when O is true and 1 otherwise, and Offset.h combines it with the
                // delta.
                val h = Offset.h(dragEvent.a, if (draggableNode.O) -1.0f else 1.0f)
                val flag = draggableNode.K == Orientation.Vertical
                DraggableKt.a
                // The offset packs x in the high 32 bits and y in the low 32 bits
                dragScope.a(Float.fromBits((if (flag) h and 0xffffffffL else h shr 32).toInt()))
                Unit
            }
            3 -> {
                val density = b as Density
                val mutableState = c as MutableState<*>
                val function = value as Function0<*>
                var modifier: Any = Modifier.J8
                val wrappedFunction = c0_2(function, 1)
                val stateCallback = androidx.compose.foundation.contextmenu.c_2(
                    3,
                    density,
                    mutableState
                )
                val platformMagnifierFactory = PlatformMagnifierFactory.Companion.a()
                val size = DpSize.c
                val dp = Dp.d
                // The magnifier is only attached where the platform supports it
                if (Magnifier_androidKt.a()) {
                    val factory = platformMagnifierFactory ?: PlatformMagnifierFactory.Companion.a()
                    modifier = MagnifierElement(wrappedFunction, stateCallback, size, dp, dp, factory)
                }
                modifier
            }
            4 -> {
                val preferenceDaoImpl = b as PreferenceDao_Impl
                val preference = c as Preference
                val sQLiteConnection = value as SQLiteConnection
                PreferenceDao_Impl.c
                // The connection is the callback argument, so the write runs on whatever
                // connection the caller passes; this branch opens none of its own.
                preferenceDaoImpl.b.c(sQLiteConnection, preference)
                Unit
            }
            5 -> {
                val workNameDaoImpl = b as WorkNameDao_Impl
                val workName = c as WorkName
                val workNameConnection = value as SQLiteConnection
                WorkNameDao_Impl.c
                // Same pattern as the preference branch: the row is written through the caller's
                // connection.
                workNameDaoImpl.b.c(workNameConnection, workName)
                Unit
            }
            6 -> {
                val giftMessageViewHolder = b as GiftMessageViewHolder
                val messageUi = c as MessageListItem.MessageUi
                val view = value as View
                // The handler receives the message item captured when this callback was built, not
                // anything read from the clicked view.
                giftMessageViewHolder.onAddBalanceClicked.invoke(messageUi)
                Unit
            }
            7 -> {
                val paidMediaMessageViewHolder = b as PaidMediaMessageViewHolder
                val messageUi2 = c as MessageListItem.MessageUi
                val view2 = value as View
                paidMediaMessageViewHolder.onSendClicked.invoke(messageUi2)
                Unit
            }
            8 -> {
                val errorMessageViewHolder = b as ErrorMessageViewHolder
                val messageUi3 = c as MessageListItem.MessageUi
                val view3 = value as View
                errorMessageViewHolder.onSendClicked.invoke(messageUi3)
                Unit
            }
            9 -> {
                val keySerializer = b as ElementSerializer
                val valueSerializer = c as ElementSerializer
                val descriptorBuilder = value as DescriptorBuilder
                // Elements are added key first, then value, so the descriptor lists them in that
                // order.
                DescriptorBuilder.addElement(descriptorBuilder, "key", keySerializer.descriptor)
                DescriptorBuilder.addElement(descriptorBuilder, "value", valueSerializer.descriptor)
                Unit
            }
            else -> {
                // Catch-all branch: any case number other than 0 to 9 expects a
                // LikeNotificationViewHolder and forwards the captured EventUi to its click
                // handler.
                val likeNotificationViewHolder = b as LikeNotificationViewHolder
                val eventUi = c as EventUi
                val view4 = value as View
                likeNotificationViewHolder.onItemClicked.invoke(eventUi)
                Unit
            }
        }
    }
}
