package blocks

/** Factory function types of the feature kit: the dependencies handle, then the APIs, to the result. */
typealias Block3<P1, P2, P3, R> = (P1, P2, P3) -> R

typealias Block4<P1, P2, P3, P4, R> = (P1, P2, P3, P4) -> R

typealias Block5<P1, P2, P3, P4, P5, R> = (P1, P2, P3, P4, P5) -> R

typealias Block11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> =
    (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11) -> R
