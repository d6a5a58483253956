/*
 * Module-internal component contract with one injection entry point, for the interactive fragment.
 */
package app.interactive

import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment
import app.component.core.Component

internal interface InteractiveListener : Component {

    fun injectInteractiveFragment(injected: InteractiveFragment)
}
