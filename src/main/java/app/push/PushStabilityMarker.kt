/*
 * An empty class with no members, state or behavior.
 */
package app.push

class PushStabilityMarker
