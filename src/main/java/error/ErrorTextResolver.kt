package error

import com.valrovio.chat.to.flirt.R
import com.valrovio.chat.to.flirt.billing.entity.BillingError

/**
 * The message shown for a failed purchase: a billing error carries its string resource as
 * errorCode (BillingResults, BillingNotReady); anything else gets the general message.
 */
object ErrorTextResolver {
    fun messageResIdFor(error: Throwable): Int =
        (error as? BillingError)?.errorCode ?: R.string.something_went_wrong
}
