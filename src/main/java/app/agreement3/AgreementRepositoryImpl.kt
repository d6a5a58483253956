/*
 * Implements AgreementStore by forwarding both calls unchanged to AgreementManager, adding no
 * state or checks of its own.
 */
package app.agreement3

import app.agreement2.AgreementManager

class AgreementRepositoryImpl(
    private val agreementLocalDataSource: AgreementManager
) : AgreementStore {

    override fun applyAgreement() {
        agreementLocalDataSource.applyAgreement()
    }

    override fun isAgreementApplied(): Boolean {
        return agreementLocalDataSource.isAgreementApplied()
    }
}
