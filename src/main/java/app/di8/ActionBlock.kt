package app.di8

import app.component.core.AgreementViewHost
import app.component.core.ComponentProvider
import app.component.core.ZeroApiComponent

// kind records which constructor built this block
class ActionBlock : ZeroApiComponent<AgreementViewHost> {
    val kind: Int
    val block: FeatureInvoker

    constructor(block: FeatureInvoker) : super() {
        kind = 0
        this.block = block
    }

    /**
     * The Byte and Char markers are never read; these overloads only record kind 1 or 2.
     */
    constructor(block: FeatureInvoker, marker: Byte) : super() {
        kind = 1
        this.block = block
    }

    constructor(block: FeatureInvoker, marker: Char) : super() {
        kind = 2
        this.block = block
    }

    @Suppress("UNCHECKED_CAST")
    override fun getFactory(): (ComponentProvider<AgreementViewHost>) -> AgreementViewHost =
        block as (ComponentProvider<AgreementViewHost>) -> AgreementViewHost
}
