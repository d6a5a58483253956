/*
 * Component contract whose implementer displays a given AgreementFragment.
 */
package app.agreement

import app.component.core.Component
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment

interface AgreementNavigator : Component {
    fun showAgreement(agreementFragment: AgreementFragment)
}
