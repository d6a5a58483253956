/*
 * Backs the local flag with ConfirmEmailPreferences, so both the read and the disable call go
 * straight to the stored preference value.
 */
package com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local

internal class ConfirmEmailLocalDataSourceImpl(
    private val confirmEmailPreferences: ConfirmEmailPreferences
) : ConfirmEmailLocalDataSource {
    override val isChatConfirmEmailEnable: Boolean
        get() = confirmEmailPreferences.isChatConfirmEmailEnable

    override fun disableChatConfirmEmail() {
        confirmEmailPreferences.isChatConfirmEmailEnable = false
    }
}
