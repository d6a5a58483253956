/*
 * Holds two Component APIs and builds a D by calling the subclass's factory with itself, then api1
 * and api2 in that order.
 */
package app.component.core

abstract class DualApiComponent<
    A1 : Component,
    A2 : Component,
    D : AgreementViewHost,
    >(
    api1: A1,
    api2: A2,
) : ComponentProvider<D> {
    val api1: A1 = api1
    val api2: A2 = api2

    fun create(): D {
        return getFactory()(
            this,
            api1,
            api2,
        )
    }

    abstract fun getFactory(): (ComponentProvider<D>, A1, A2) -> D
}
