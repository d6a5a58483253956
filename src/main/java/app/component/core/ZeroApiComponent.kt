/*
 * Builds a D from a factory that receives only this provider.
 */
package app.component.core

abstract class ZeroApiComponent<D : AgreementViewHost> : ComponentProvider<D> {
    fun create(): D {
        return getFactory()(this)
    }

    abstract fun getFactory(): (ComponentProvider<D>) -> D
}
