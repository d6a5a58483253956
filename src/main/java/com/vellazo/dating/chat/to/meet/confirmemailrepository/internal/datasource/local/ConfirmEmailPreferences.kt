/*
 * Declares the stored confirm-email settings as three read-write values plus a suspending clear.
 */
package com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local

interface ConfirmEmailPreferences {

    var confirmEmail: String

    var shouldIncreaseCoins: Boolean

    var isChatConfirmEmailEnable: Boolean

    suspend fun clear()
}
