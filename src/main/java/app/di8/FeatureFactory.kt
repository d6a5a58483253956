package app.di8

import app.component.core.AgreementViewHost
import app.component.core.ComponentProvider
import app.component.core.ZeroApiComponent

/**
 * A feature with no api dependencies whose block is a DependencyCreator. The marker overloads
 * (Byte, Char, Int) only record kind 1, 2 or 3; the values are never read.
 */
class FeatureFactory : ZeroApiComponent<AgreementViewHost> {
    val kind: Int
    val block: DependencyCreator

    constructor(block: DependencyCreator) : super() {
        kind = 0
        this.block = block
    }

    constructor(block: DependencyCreator, marker: Byte) : super() {
        kind = 1
        this.block = block
    }

    constructor(block: DependencyCreator, marker: Char) : super() {
        kind = 2
        this.block = block
    }

    constructor(block: DependencyCreator, marker: Int) : super() {
        kind = 3
        this.block = block
    }

    @Suppress("UNCHECKED_CAST")
    override fun getFactory(): (ComponentProvider<AgreementViewHost>) -> AgreementViewHost =
        block as (ComponentProvider<AgreementViewHost>) -> AgreementViewHost
}
