package fetching

/**
 * What the notification repository component (DependencyFactory kind 2) takes from its parent:
 * the same ContextComponent the di9 holder hands ContextAppComponent.
 */
typealias FetcherDependencies = app.di9.ContextComponent
