package app.ui.base

/**
 * A use case that answers at once (typically with a Flow); invoking it runs execute.
 */
abstract class BaseUseCase<Params, Payload> {
    abstract fun execute(parameters: Params): Payload

    operator fun invoke(parameters: Params): Payload = execute(parameters)
}
