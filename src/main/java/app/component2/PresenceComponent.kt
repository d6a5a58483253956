package app.component2

/**
 * The navigation AppComponent2 hands out as presenceProvider: it has no destinations of its own.
 */
interface PresenceComponent
