package builder

/**
 * The factory of a component built from its provider and eleven apis, in declared order.
 */
interface ComponentBuilder11<P, A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, D> :
    (P, A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11) -> D {
    fun create(
        dependencies: P,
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
        api11: A11,
    ): D

    override fun invoke(p: P, a1: A1, a2: A2, a3: A3, a4: A4, a5: A5, a6: A6, a7: A7, a8: A8, a9: A9, a10: A10, a11: A11): D =
        create(p, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11)
}
