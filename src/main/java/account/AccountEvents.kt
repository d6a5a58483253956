/*
 * Declares the account component's two injection entry points, one for the account fragment and
 * one for the password info dialog.
 */
package account

import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountFragment
import com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoDialog
import app.component.core.Component

interface AccountEvents : Component {

    fun injectPasswordInfoDialog(injected: PasswordInfoDialog)

    fun injectAccountFragment(injected: AccountFragment)
}
