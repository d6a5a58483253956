/*
 * Packs thirteen unrelated callbacks into one Function1. The constructor captures a selector and
 * two values, left and right, and invoke casts them by selector and combines them with its
 * argument p1. Selector 0 inserts text into a text field and returns whether it did. Selector 8
 * returns whatever the cache editor call yields. All other branches return Unit after forwarding
 * to a click handler, a view model, a shutdown step or a builder. Any selector outside 0 through
 * 11 takes the last branch.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.runtime.Recomposer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao_Impl
import app.chat.list.ChatListItem
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.chat.common.model.ChatError
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.BaseMessageViewHolder
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.BaseMessageViewHolder2
import app.chat.ui.ChatMessageViewHolder
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.ClickableMessageViewHolder
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsUiEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.MatchEvent
import dialogs.DialogViewHolder
import app.ui2.ErrorMapper
import app.eventui.EventUi
import okhttp3.internal.cache.DiskLruCache
import notification.events.adapter.VisitNotificationViewHolder
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * left and right hold the captured operands, and their types depend on selector; only selector 1
 * casts right to a nullable type, so a null there is allowed and anywhere else fails the cast.
 */
class DispatchingAction(
    @JvmField val selector: Int,
    @JvmField val left: Any?,
    @JvmField val right: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val receiver = left as CoreTextFieldSemanticsModifierNode
                val text = p1 as AnnotatedString

                // handled stays false when receiver.t_2 is false, so the caller learns nothing was
                // inserted and the field value is left untouched.
                var handled = false
                if (receiver.t_2) {
                    // With a non-null session the change goes through the edit processor; without
                    // one the new value is spliced together by hand in the else branch.
                    val session = receiver.s.e
                    if (session != null) {
                        val commitEditCommand = CommitTextCommand(text, 1)
                        val finishEditCommand = FinishComposingTextCommand()
                        // Finish comes before commit so any composing region is closed before the
                        // commit replaces the selection; a cursor position of 1 leaves the cursor
                        // just after the inserted text.
                        val editCommands = listOf<EditCommand>(finishEditCommand, commitEditCommand)
                        val legacyState = receiver.s
                        val editProcessor = legacyState.d
                        val onValueChange = legacyState.v
                        // newValue is the result of editProcessor.a on both commands in list
                        // order; it goes to the session only when active, but always to
                        // onValueChange.
                        val newValue = editProcessor.a(editCommands)
                        // Only an active session receives the new state
                        if (session.a.b.get() == session) {
                            session.b.c(null, newValue)
                        }
                        onValueChange.invoke(newValue)
                    } else {
                        val value = receiver.r
                        val annotatedString = value.a.b
                        val selection = value.b

                        // selection packs two ints in one Long, with the start in the high 32 bits
                        // and the end in the low 32; for example 0x0000000200000005 gives start 2
                        // and end 5.
                        val startInt = (selection shr 32).toInt()
                        val endInt = (selection and 0xffffffffL).toInt()

                        // A reversed range is rejected, not swapped, before any text is built.
                        if (endInt < startInt) {
                            throw IndexOutOfBoundsException(
                                "End index ($endInt) is less than start index ($startInt)."
                            )
                        }
                        // Keeps the text before start, inserts the new text, then keeps the text
                        // from end onward: with "hello world", start 2, end 5 and inserted "ab",
                        // newText is "heab world".
                        val sb = StringBuilder()
                        sb.append(annotatedString, 0, startInt)
                        sb.append(text)
                        sb.append(annotatedString, endInt, annotatedString.length)
                        val newText = sb.toString()

                        // The new selection is collapsed to one offset, the old start plus
                        // text.b.length, e.g. 2 + 2 = 4 above; with no session only onValueChange
                        // receives it.
                        val commitRangeInt = (receiver.r.b shr 32).toInt() + text.b.length
                        receiver.s.v.invoke(
                            TextFieldValue(newText, TextRangeKt.a(commitRangeInt, commitRangeInt), 4)
                        )
                    }
                    handled = true
                }
                handled
            }
            1 -> {
                val receiver = left as Recomposer

                val reason = right as Throwable?
                val error = p1 as Throwable?

                synchronized(receiver.c) {
                    // cause stays null when reason is null, so error alone is never recorded; both
                    // the cause and the ShutDown state are written while holding receiver.c.
                    var cause: Throwable? = null
                    if (reason != null) {
                        // error is passed along with reason only when both exist and error is not
                        // a CancellationException.
                        if (error != null && error !is CancellationException) {
                            zr.e.a(reason, error)
                        }
                        cause = reason
                    }
                    receiver.e = cause
                    receiver.v.setValue(Recomposer.State.ShutDown)
                }
                Unit
            }
            2 -> {
                val first = left as Function1<Any?, Any?>
                val second = right as Function1<Any?, Any?>
                // first always runs before second with the same argument; if first throws, second
                // is never called.
                first.invoke(p1)
                second.invoke(p1)
                Unit
            }
            3 -> {
                val dao = left as WorkProgressDao_Impl
                val entity = right as WorkProgress

                // The connection comes from p1 and the entity from the capture; the call's own
                // result is dropped and Unit is returned.
                dao.b.c(p1 as SQLiteConnection, entity)
                Unit
            }
            4 -> {
                val presenter = left as ChatMessageViewHolder
                val uiModel = right as MessageListItem.MessageUi
                // Selectors 4 through 7 differ only in the holder type left is cast to; each
                // forwards the captured message and ignores p1.
                presenter.onMessageClick.invoke(uiModel)
                Unit
            }
            5 -> {
                val presenter = left as BaseMessageViewHolder2
                val uiModel = right as MessageListItem.MessageUi
                presenter.onMessageClick.invoke(uiModel)
                Unit
            }
            6 -> {
                val presenter = left as ClickableMessageViewHolder
                val uiModel = right as MessageListItem.MessageUi
                presenter.onMessageClick.invoke(uiModel)
                Unit
            }
            7 -> {
                val presenter = left as BaseMessageViewHolder
                val uiModel = right as MessageListItem.MessageUi
                presenter.onMessageClick.invoke(uiModel)
                Unit
            }
            8 -> {
                val cache = left as DiskLruCache
                val entryEditor = right as DiskLruCache.Editor
                val iOException = p1 as IOException?

                DiskLruCache.Editor.a(cache, entryEditor, iOException)
            }
            9 -> {
                val vm = left as ChatsViewModel
                val event = right as MatchEvent.SayHelloEvent
                val exception = p1 as Throwable

                // Every failure is logged first, whatever its type.
                timber.log.Timber.e(exception, "Could not send message")
                // Insufficient balance queues two effects in order, first the result of toProfile
                // for event.publicId, then toSpecialOffer; any other error becomes one ShowError
                // with a fallback string.
                if (exception is ChatError.InsufficientBalance) {
                    val chatCloseState = ChatEffect.NavigateToChat(vm.chatNavigationManager.toProfile(event.publicId))
                    // trySend does not suspend; if the channel cannot take the effect, it is
                    // dropped, since the returned result is ignored.
                    vm.eventChannel.trySend(chatCloseState)

                    val navigationEvent = ChatEffect.NavigateToPreview(vm.chatNavigationManager.toSpecialOffer(null))
                    vm.eventChannel.trySend(navigationEvent)

                } else {
                    val error = ChatEffect.ShowError(ErrorMapper.toErrorMessage(exception, R.string.could_not_send_message))
                    vm.eventChannel.trySend(error)
                }
                Unit
            }
            10 -> {
                val sortExpr1 = left as nv.c_2
                val sortExpr2 = right as nv.c_2
                val builder = p1 as pv.a_2
                // Adds two entries to builder under the labels "first" and "second", in that
                // order, each carrying its expression's descriptor.
                pv.a_2.a(builder, "first", sortExpr1.descriptor)
                pv.a_2.a(builder, "second", sortExpr2.descriptor)
                Unit
            }
            11 -> {
                val presenter = left as DialogViewHolder
                val uiModel = right as ChatListItem.DialogItem
                // Only the id of the chat's user is sent, wrapped in ProfileOpened; p1 is ignored.
                presenter.onEvent.invoke(ChatsUiEvent.ProfileOpened(uiModel.chat.user.id))
                Unit
            }
            else -> {
                val presenter = left as VisitNotificationViewHolder
                val uiModel = right as EventUi
                // Any selector other than 0 through 11 lands here; the item's id, not the item,
                // goes to onItemClick.
                presenter.onItemClick.invoke(uiModel.id)
                Unit
            }
        }
    }
}
