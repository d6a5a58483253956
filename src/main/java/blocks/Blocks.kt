package blocks

/** Factory function types of the feature kit: the dependencies handle, then the APIs, to the result. */
typealias Block3<P1, P2, P3, R> = (P1, P2, P3) -> R

typealias Block4<P1, P2, P3, P4, R> = (P1, P2, P3, P4) -> R

/** Implemented by the factories that build a component from the handle and four APIs; create is what they write. */
interface Block5<P1, P2, P3, P4, P5, R> : (P1, P2, P3, P4, P5) -> R {
    fun create(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R

    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R = create(p1, p2, p3, p4, p5)
}

/** Implemented by the factories that build a component from the handle and ten APIs; create is what they write. */
interface Block11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> :
    (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11) -> R {
    fun create(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8, p9: P9, p10: P10, p11: P11): R

    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8, p9: P9, p10: P10, p11: P11): R =
        create(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11)
}
