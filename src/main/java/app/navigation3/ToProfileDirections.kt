package app.navigation3

/**
 * Directions to a profile in a given button mode, as GraphDirections.toProfile builds them.
 */
typealias ToProfileDirections = ProfileAction
