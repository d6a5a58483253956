package builder

/**
 * The factory a four-api component calls: the provider first, then the four apis in declared order.
 */
interface TripleComponentBuilder<P, A1, A2, A3, A4, D> : (P, A1, A2, A3, A4) -> D {
    fun create(dependencies: P, api1: A1, api2: A2, api3: A3, api4: A4): D

    override fun invoke(p: P, a1: A1, a2: A2, a3: A3, a4: A4): D = create(p, a1, a2, a3, a4)
}
