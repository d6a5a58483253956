/*
 * Holds a ModuleFactory2 as a component factory with no parent components.
 */
package app.di8

import app.component.core.AgreementViewHost
import app.component.core.ComponentProvider
import app.component.core.ZeroApiComponent

// kind records which constructor built this holder
class LambdaHolder : ZeroApiComponent<AgreementViewHost> {
    val kind: Int
    val block: Function1<*, *>

    constructor(block: ModuleFactory2) : super() {
        kind = 0
        this.block = block
    }

    /**
     * Every kind casts to ModuleFactory2, so getFactory returns the same block whichever
     * constructor ran; only the kind value differs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getFactory(): (ComponentProvider<AgreementViewHost>) -> AgreementViewHost =
        when (kind) {
            0 -> block as ModuleFactory2
            1 -> block as ModuleFactory2
            2 -> block as ModuleFactory2
            else -> block as ModuleFactory2
        } as (ComponentProvider<AgreementViewHost>) -> AgreementViewHost

    /**
     * The Byte, Char and Int markers only pick an overload and set kind to 1, 2 or 3; their values
     * do not matter.
     */
    constructor(block: ModuleFactory2, marker: Byte) : super() {
        kind = 1
        this.block = block
    }

    constructor(block: ModuleFactory2, marker: Char) : super() {
        kind = 2
        this.block = block
    }

    constructor(block: ModuleFactory2, marker: Int) : super() {
        kind = 3
        this.block = block
    }
}
