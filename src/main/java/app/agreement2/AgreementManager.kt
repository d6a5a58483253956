/*
 * Contract for checking and recording whether the agreement has been applied.
 */
package app.agreement2

interface AgreementManager {
    fun isAgreementApplied(): Boolean
    fun applyAgreement()
}
