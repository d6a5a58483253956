/*
 * Draws random numbers from the calling thread's ThreadLocalRandom, calling current() on each
 * access so that no generator is shared between threads.
 */
package app.random

import rs.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/** [RandomSource] wrapper around [ThreadLocalRandom]. */
internal class ThreadLocalRandomSource : RandomSource() {
    override val random: Random
        get() = ThreadLocalRandom.current()

    /**
     * The origin is inclusive and the bound exclusive, so nextInt(1, 7) yields 1 through 6.
     */
    override fun nextInt(origin: Int, bound: Int): Int = ThreadLocalRandom.current()
        .nextInt(origin, bound)

    override fun nextLong(origin: Long, bound: Long): Long = ThreadLocalRandom.current()
        .nextLong(origin, bound)
}
