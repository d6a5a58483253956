/*
 * Holds ten Component APIs and builds a D by passing itself and all ten, in order from api1 to
 * api10, to the factory from getFactory. Each create call asks for the factory again and invokes
 * it, so the subclass decides whether repeated creates share one result.
 */
package app.component.core

abstract class TenApiComponent<
    A1 : Component,
    A2 : Component,
    A3 : Component,
    A4 : Component,
    A5 : Component,
    A6 : Component,
    A7 : Component,
    A8 : Component,
    A9 : Component,
    A10 : Component,
    D : AgreementViewHost,
    >(
    api1: A1,
    api2: A2,
    api3: A3,
    api4: A4,
    api5: A5,
    api6: A6,
    api7: A7,
    api8: A8,
    api9: A9,
    api10: A10,
) : ComponentProvider<D> {
    val api1: A1 = api1
    val api2: A2 = api2
    val api3: A3 = api3
    val api4: A4 = api4
    val api5: A5 = api5
    val api6: A6 = api6
    val api7: A7 = api7
    val api8: A8 = api8
    val api9: A9 = api9
    val api10: A10 = api10

    fun create(): D {
        return getFactory()(
            this,
            api1,
            api2,
            api3,
            api4,
            api5,
            api6,
            api7,
            api8,
            api9,
            api10,
        )
    }

    /**
     * Arguments follow the type parameters' order; where several of A1 to A10 are the same type, a
     * swapped order would still compile.
     */
    abstract fun getFactory(): (ComponentProvider<D>, A1, A2, A3, A4, A5, A6, A7, A8, A9, A10) -> D
}
