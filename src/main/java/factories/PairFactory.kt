package factories

import javax.inject.Provider

/**
 * Gives the pair of what its two providers give, read afresh on every get(). ShopLambdaDispatcher
 * kind 13 builds it with kind 6.
 */
class PairFactory(val first: Provider<*>, val second: Provider<*>, val kind: Int) : Provider<Pair<Any?, Any?>> {
    override fun get(): Pair<Any?, Any?> = first.get() to second.get()
}
