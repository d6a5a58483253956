/*
 * Contract for checking whether the agreement is applied and for applying it.
 */
package app.agreement3

interface AgreementStore {
    fun isAgreementApplied(): Boolean
    fun applyAgreement()
}
