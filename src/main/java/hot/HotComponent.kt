package hot

import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageDialog

/** Injects the hot tab and its send-message dialog. */
interface HotComponent {
    fun injectSendMessageDialog(sendMessageDialog: SendMessageDialog)

    fun injectHotFragment(hotFragment: HotFragment)
}
