/*
 * Extends AgreementViewHost with an Android Context its implementers must supply.
 */
package app.ui.factory

import android.content.Context
import app.component.core.AgreementViewHost

interface ContextHolder : AgreementViewHost {
    val context: Context
}
