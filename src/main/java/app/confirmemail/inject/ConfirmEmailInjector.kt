/*
 * A Component with one inject method per confirmation fragment type: email, coins, chat and
 * BrivoTec. Each fragment passes itself to its matching method so that its dependencies get filled
 * in.
 */
package app.confirmemail.inject

import app.component.core.Component
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatcoinsconfirm.BrivoTecConfirmFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm.ChatConfirmFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.CoinsConfirmFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailFragment

interface ConfirmEmailInjector : Component {

    fun injectConfirmEmail(fragment: ConfirmEmailFragment)

    fun injectCoinsConfirm(fragment: CoinsConfirmFragment)

    fun injectChatConfirm(fragment: ChatConfirmFragment)

    fun injectBrivoTecConfirm(fragment: BrivoTecConfirmFragment)
}
