/*
 * A view model whose only member is the agreement navigator, read from AgreementDelegates.DELEGATE
 * when the instance is built.
 */
package app.base

import app.agreement.AgreementDelegates
import app.agreement.AgreementNavigator
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class AppStateHolder : BaseViewModel() {

    val navigator: AgreementNavigator = AgreementDelegates.DELEGATE.get()
}
