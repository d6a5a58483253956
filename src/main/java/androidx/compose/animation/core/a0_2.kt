package androidx.compose.animation.core

import app.agreement.AgreementComponent
import app.agreement.AgreementDependencies

// Shared Function1 that builds feature components for their holders; [a] picks the component.
class a0_2(val a: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            // AgreementDelegates.DELEGATE
            else -> AgreementComponent(p1 as AgreementDependencies)
        }
    }
}
