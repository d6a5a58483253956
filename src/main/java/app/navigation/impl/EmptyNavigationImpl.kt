package app.navigation.impl

import app.component2.Navigation

/**
 * Declares no members of its own. It only supplies an instance of Navigation.
 */
class EmptyNavigationImpl : Navigation
