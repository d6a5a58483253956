package app.ui.base

/**
 * Declares no members; Params and Payload only fix the type arguments for subclasses.
 */
abstract class BaseUseCase<Params, Payload>
