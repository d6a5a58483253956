package builder

/**
 * The factory a five-api component calls: the provider first, then the five apis.
 */
interface ComponentBuilder6<P, A1, A2, A3, A4, A5, D> : (P, A1, A2, A3, A4, A5) -> D
