package com.vellazo.dating.chat.to.meet.data.agreement.store

/**
 * Contract for one persisted flag recording whether the agreement has been applied.
 */
interface AgreementPreferences {
    var isAgreementApplied: Boolean
}
