package builder

/**
 * The factory a three-api component calls: the provider first, then the three apis.
 */
interface ComponentBuilder3<P, A1, A2, A3, D> : (P, A1, A2, A3) -> D
