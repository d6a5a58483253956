package cache

import app.component.core.Component

/**
 * App's lazy cacheComponent, read as App.notifications.
 */
interface CacheComponent : Component
