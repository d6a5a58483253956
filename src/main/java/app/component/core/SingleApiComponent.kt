/*
 * Holds one Component API and builds a D by passing itself and that API to the subclass's factory.
 */
package app.component.core

abstract class SingleApiComponent<A1 : Component, D : AgreementViewHost>(
    api1: A1,
) : ComponentProvider<D> {
    val api1: A1 = api1

    fun create(): D {
        return getFactory()(this, api1)
    }

    abstract fun getFactory(): Function2<ComponentProvider<D>, A1, D>
}
