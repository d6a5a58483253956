package app.inject

/**
 * The generated providers' factory type: Dagger's own Factory (a Provider whose get() builds or returns T).
 */
typealias DependencyProvider<T> = dagger.internal.Factory<T>
