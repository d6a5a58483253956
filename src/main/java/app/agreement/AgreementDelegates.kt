/*
 * Holds one shared LazyComponentHolder typed to agreement dependencies and navigator.
 */
package app.agreement

import androidx.compose.animation.core.a0_2
import app.component.core.LazyComponentHolder

object AgreementDelegates {
    val DELEGATE = LazyComponentHolder<Any, AgreementDependencies, AgreementNavigator>(a0_2(26))
}
