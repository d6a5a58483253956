/*
 * Shares one CompatBase, built with 0 when the object first loads.
 */
package app.errors

import compat.CompatBase

object ProviderHolder {
    val provider: CompatBase = CompatBase(0)
}
