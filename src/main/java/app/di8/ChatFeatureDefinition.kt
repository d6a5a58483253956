package app.di8

import app.component.core.AgreementViewHost
import app.component.core.ComponentProvider
import app.component.core.ZeroApiComponent

/**
 * A feature with no api dependencies whose block is a FeatureFactory2. The marker overloads (Byte,
 * Char) only record kind 1 or 2; the values are never read.
 */
class ChatFeatureDefinition : ZeroApiComponent<AgreementViewHost> {
    val kind: Int
    val block: FeatureFactory2

    constructor(block: FeatureFactory2) : super() {
        kind = 0
        this.block = block
    }

    constructor(block: FeatureFactory2, marker: Byte) : super() {
        kind = 1
        this.block = block
    }

    constructor(block: FeatureFactory2, marker: Char) : super() {
        kind = 2
        this.block = block
    }

    @Suppress("UNCHECKED_CAST")
    override fun getFactory(): (ComponentProvider<AgreementViewHost>) -> AgreementViewHost =
        block as (ComponentProvider<AgreementViewHost>) -> AgreementViewHost
}
