/*
 * Holds four Component APIs for a subclass; unlike its sibling bases, it declares no create or
 * getFactory method.
 */
package app.component.core

abstract class QuadApiComponent<
    A1 : Component,
    A2 : Component,
    A3 : Component,
    A4 : Component,
    D : AgreementViewHost,
    >(
    api1: A1,
    api2: A2,
    api3: A3,
    api4: A4,
) : ComponentProvider<D> {
    val api1: A1 = api1
    val api2: A2 = api2
    val api3: A3 = api3
    val api4: A4 = api4
}
