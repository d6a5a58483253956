package builder

/**
 * The factory a two-api component calls: the provider first, then the two apis.
 */
interface ComponentBuilder2<P, A1, A2, D> : (P, A1, A2) -> D
