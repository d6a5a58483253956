/*
 * Bundles several Function2 callbacks, chosen by an integer selector and a captured target. They
 * cover a paste handler for a text field node, a rectangle test on a TextInclusionStrategy,
 * composable bodies for fragments, a component lookup and two fragment navigation steps. invoke
 * casts target and its two arguments to whatever types the selected branch needs. Any selector
 * above 7 takes the last branch.
 */
package androidx.compose.foundation.text.input.internal

import android.graphics.RectF
import androidx.compose.foundation.content.TransferableContent
import androidx.compose.foundation.content.internal.`DynamicReceiveContentConfiguration$receiveContentListener$1`
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.graphics.RectHelper_androidKt
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentKt
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatNavigationEvent
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatcoinsconfirm.BrivoTecConfirmFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm.ChatConfirmFragment
import app.attr.AppComponent
import databinding.LoginBinding
import app.ui.base.BaseComposeFragment

class MultiActionFunction private constructor(
    @JvmField val selector: Int,
    @JvmField val target: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Here the selector is the second argument, while in the Fragment overload below it is the
     * third.
     */
    constructor(target: Any?, i: Int) : this(i, target)
    constructor(fragment: Fragment, i: Int, i1: Int) : this(i1, fragment)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (selector) {
            0 -> {
                val receiver = target as TextFieldDecoratorModifierNode
                val clipEntry = p1 as ClipEntry
                receiver.q2()
                receiver.s.d()
                val clipData = clipEntry.a
                val itemCount = clipData.itemCount
                var hasText = false
                // This first pass only learns whether any clip item has text; once one is found,
                // the || skips the remaining getItemAt calls.
                for (index in 0 until itemCount) {
                    hasText = hasText || clipData.getItemAt(index).text != null
                }
                // Texts of all clip items, joined by line breaks
                val pastedText: String? = if (hasText) {
                    // Items without text are skipped and add no separator, so items "a", none, "b"
                    // yield "a\nb".
                    val builder = StringBuilder()
                    var appended = false
                    for (index in 0 until clipData.itemCount) {
                        val itemText = clipData.getItemAt(index).text
                        if (itemText != null) {
                            if (appended) {
                                builder.append("\n")
                            }
                            builder.append(itemText)
                            appended = true
                        }
                    }
                    builder.toString()
                } else {
                    null
                }
                val configuration = ReceiveContentConfigurationKt.a(receiver)
                if (configuration != null) {
                    val content = TransferableContent(clipEntry, 0)
                    (configuration.a() as `DynamicReceiveContentConfiguration$receiveContentListener$1`).c(content)
                    // Always throws.
                    throw NullPointerException()
                }
                if (pastedText != null) {
                    // Always throws.
                    throw NullPointerException()
                }
                // true is reached only when no receive configuration is found and no item has
                // text.
                true
            }
            1 -> {
                val textInclusionStrategy = target as TextInclusionStrategy
                val contentRect = p1 as RectF
                val targetBounds = p2 as RectF

                // Both RectF values are converted with RectHelper_androidKt.e, and the result of d
                // on them is returned as this branch's value.
                val selectionAndroidRect = RectHelper_androidKt.e(contentRect)
                val selectionRect = RectHelper_androidKt.e(targetBounds)

                textInclusionStrategy.d(selectionAndroidRect, selectionRect)
            }
            2 -> {
                val fragment = target as BaseComposeFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // changed carries Compose flag bits: bit 0 is passed as is, and the second
                // argument is false only when the low two bits equal 2, e.g. changed 2 gives false
                // while 0 or 3 give true; on false, composer.j() runs instead of Content.
                if (composer.x(changed and 1, (changed and 3) != 2)) {
                    fragment.Content(0, composer)
                } else {
                    composer.j()
                }
                Unit
            }
            3 -> {
                val appComponent = target as AppComponent
                // Returns the common component itself, so the caller gets a value rather than
                // Unit.
                appComponent.getCommonComponent()
            }
            4 -> {
                val fragment = target as LoginFragment
                fragment.parentFragmentManager.f("REQUEST_KEY_RECOVERY_INFO")
                // runCatching swallows any failure while getting the binding or posting, so this
                // step never throws; the email field action runs 100 ms later.
                runCatching {
                    val emailField = (fragment.bindingDelegate.getValue(
                        fragment,
                        LoginFragment.delegatedProperties[0]
                    ) as LoginBinding).tietEmail
                    emailField.postDelayed(LoginFragment.EmailFieldAction(fragment), 100L)
                }
                Unit
            }
            5 -> {
                val fragment = target as ChatFragment
                // FragmentKt.a runs with the complaint key before NavigateBack is queued, and
                // trySend drops the event if the channel cannot take it.
                FragmentKt.a(fragment, "CHAT_COMPLAINT_REQUEST_KEY")
                fragment.getChatViewModel().navigationChannel.trySend(ChatNavigationEvent.NavigateBack)
                Unit
            }
            6 -> {
                val fragment = target as AgreementFragment
                // Selectors 6 to 8 pass RecomposeScopeImplKt.a(1) as the flags argument and ignore
                // p2.
                fragment.AgreementContent(RecomposeScopeImplKt.a(1), p1 as Composer)
                Unit
            }
            7 -> {
                val fragment = target as BrivoTecConfirmFragment
                fragment.observeActions(RecomposeScopeImplKt.a(1), p1 as Composer)
                Unit
            }
            else -> {
                val fragment = target as ChatConfirmFragment
                fragment.ChatConfirmContent(RecomposeScopeImplKt.a(1), p1 as Composer)
                Unit
            }
        }
    }
}
