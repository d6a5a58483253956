/*
 * Wraps one factory block and picks its parent component by constructor. The constructor taking
 * only a ModuleFactory uses the session component, and the others use the data component.
 * getFactory casts block back to the type that kind records.
 */
package app.di8

import app.component.core.AgreementViewHost
import app.component.core.Component
import app.component.core.ComponentProvider
import app.component.core.SingleApiComponent
import data.DataComponentHolder
import app.session4.SessionComponent
import session.SessionComponentHolder

// kind records which block type and dependency this holder was built with
class BlockHolder : SingleApiComponent<Component, AgreementViewHost> {
    val kind: Int
    val block: Function2<*, *, *>

    /**
     * Kind 0: the parent is SessionComponentHolder.get() cast to SessionComponent, which throws if
     * the holder yields another type.
     */
    constructor(block: ModuleFactory) : super(SessionComponentHolder.get() as SessionComponent) {
        kind = 0
        this.block = block
    }

    /**
     * Each cast must match the type its constructor stored, or getFactory throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getFactory(): Function2<ComponentProvider<AgreementViewHost>, Component, AgreementViewHost> =
        when (kind) {
            0 -> block as ModuleFactory
            1 -> block as ModuleFactory
            2 -> block as androidx.compose.material3.carousel.b_2
            else -> block as ProfileDependencyBlock
        } as Function2<ComponentProvider<AgreementViewHost>, Component, AgreementViewHost>

    constructor(block: androidx.compose.material3.carousel.b_2) : super(DataComponentHolder.get()) {
        kind = 2
        this.block = block
    }

    /**
     * marker only selects this overload, which gives kind 1 with a data-component parent for the
     * same ModuleFactory type.
     */
    constructor(block: ModuleFactory, marker: Byte) : super(DataComponentHolder.get()) {
        kind = 1
        this.block = block
    }

    constructor(block: ProfileDependencyBlock) : super(DataComponentHolder.get()) {
        kind = 3
        this.block = block
    }
}
