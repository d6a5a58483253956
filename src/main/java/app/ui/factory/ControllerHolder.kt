/*
 * Component contract whose implementers expose an AgreementStore as their controller.
 */
package app.ui.factory

import app.agreement3.AgreementStore
import app.component.core.Component

interface ControllerHolder : Component {
    val controller: AgreementStore
}
