/*
 * Holds three Component APIs and builds a D by calling the subclass's factory with itself followed
 * by api1, api2 and api3, in that order.
 */
package app.component.core

abstract class TripleApiComponent<
    A1 : Component,
    A2 : Component,
    A3 : Component,
    D : AgreementViewHost,
    >(
    api1: A1,
    api2: A2,
    api3: A3,
) : ComponentProvider<D> {
    val api1: A1 = api1

    val api2: A2 = api2

    val api3: A3 = api3

    fun create(): D {
        return getFactory()(
            this,
            api1,
            api2,
            api3,
        )
    }

    abstract fun getFactory(): (ComponentProvider<D>, A1, A2, A3) -> D
}
