/*
 * Parent dependency contract: an agreement view host that also supplies a profile text provider.
 */
package app.di.chatlink

import app.component.core.AgreementViewHost
import app.profile4.ProfileTextProvider

interface ParentProfileComponent : AgreementViewHost {
    val store: ProfileTextProvider
}
