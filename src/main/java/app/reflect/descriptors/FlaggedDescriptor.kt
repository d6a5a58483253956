/*
 * Adds a read-only isFlagged boolean to Annotated descriptors.
 */
package app.reflect.descriptors

import dt.Annotated

interface FlaggedDescriptor : Annotated {
    val isFlagged: Boolean
}
