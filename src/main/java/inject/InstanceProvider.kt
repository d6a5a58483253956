package inject

/**
 * A provider that builds or looks up one kind of instance on each get().
 */
interface InstanceProvider<T> : javax.inject.Provider<T>
