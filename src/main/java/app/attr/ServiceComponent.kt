/*
 * Declares a Component that exposes a SuspendSupplier as its repository.
 */
package app.attr

import app.account.SuspendSupplier
import app.component.core.Component

interface ServiceComponent : Component {
    val repository: SuspendSupplier
}
