/*
 * Sealed email-confirmation error; unless a case overrides them, cases such as EmailAlreadyExists
 * show the email_already_exists string and give a null message.
 */
package com.vellazo.dating.chat.to.meet.common.model

import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.base.BaseError

sealed class ConfirmEmailError : BaseError() {

    override val errorResId: Int = R.string.email_already_exists

    override val message: String?
        get() = null

    object EmailAlreadyExists : ConfirmEmailError()

}
