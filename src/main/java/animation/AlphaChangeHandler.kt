package animation

/**
 * Receives the start-up progress, in percent, as each step of ActionRunner.execute completes.
 */
fun interface AlphaChangeHandler {
    suspend operator fun invoke(progress: Int)
}
