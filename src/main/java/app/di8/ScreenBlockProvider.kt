/*
 * Pairs a DependencyFactory with one feature API read from a holder, and returns the factory,
 * cast, as the component's two-argument builder.
 */
package app.di8

import app.config.ConfigComponentHolder
import app.component.core.Component
import app.component.core.ComponentProvider
import app.component.core.SingleApiComponent
import app.di2.ModuleComponent
import configdomain.ConfigDomainFeatureApi
import specialoffer.SpecialOfferFeatureHolder

class ScreenBlockProvider : SingleApiComponent<Component, ModuleComponent> {
    // 0 when built on the special offer API, 1 when built on the config API
    val kind: Int
    val block: DependencyFactory

    /**
     * Reads the config API from its holder before the body runs, and throws ClassCastException if
     * the holder yields another type. The marker byte only selects this constructor.
     */
    constructor(block: DependencyFactory, marker: Byte) : super((ConfigComponentHolder.factory.get() as ConfigDomainFeatureApi)) {
        kind = 1
        this.block = block
    }

    constructor(block: DependencyFactory) : super(SpecialOfferFeatureHolder.get()) {
        kind = 0
        this.block = block
    }

    @Suppress("UNCHECKED_CAST")
    override fun getFactory(): (ComponentProvider<ModuleComponent>, Component) -> ModuleComponent =
        block as (ComponentProvider<ModuleComponent>, Component) -> ModuleComponent
}
