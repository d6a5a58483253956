/*
 * Stores the agreement flag in AgreementPreferences. The check reads the stored value, and
 * applying only ever sets it to true; nothing here clears it.
 */
package app.agreement2

import com.vellazo.dating.chat.to.meet.data.agreement.store.AgreementPreferences

class AgreementManagerImpl constructor(
    private val agreementPreferences: AgreementPreferences
) : AgreementManager {

    override fun isAgreementApplied(): Boolean {
        return agreementPreferences.isAgreementApplied
    }

    override fun applyAgreement() {
        agreementPreferences.isAgreementApplied = true
    }
}
