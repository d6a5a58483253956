/*
 * Wraps a dispatch function and hands it out, cast, as the factory that builds an
 * AgreementViewHost from its provider.
 */
package app.di8

import app.component.core.AgreementViewHost
import app.component.core.ComponentProvider
import app.component.core.ZeroApiComponent

class BlockProvider : ZeroApiComponent<AgreementViewHost> {
    // 0 or 1, depending on the constructor used
    val kind: Int
    val block: DispatchFunction

    constructor(block: DispatchFunction) : super() {
        kind = 0
        this.block = block
    }

    /**
     * The marker byte is never read; it only selects this constructor, which sets kind to 1.
     */
    constructor(block: DispatchFunction, marker: Byte) : super() {
        kind = 1
        this.block = block
    }

    @Suppress("UNCHECKED_CAST")
    override fun getFactory(): (ComponentProvider<AgreementViewHost>) -> AgreementViewHost =
        block as (ComponentProvider<AgreementViewHost>) -> AgreementViewHost
}
