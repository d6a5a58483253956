/*
 * Declares local access to the chat email-confirmation flag: reading it and switching it off.
 */
package com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local

internal interface ConfirmEmailLocalDataSource {

    val isChatConfirmEmailEnable: Boolean

    fun disableChatConfirmEmail()
}
