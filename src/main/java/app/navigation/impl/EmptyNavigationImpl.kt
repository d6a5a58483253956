package app.navigation.impl

import app.component2.PresenceComponent

/**
 * Declares no members of its own. It only supplies an instance of PresenceComponent.
 */
class EmptyNavigationImpl : PresenceComponent
