/*
 * Annotations implementation with no members; Annotations.EMPTY holds an instance of it.
 */
package descriptors;

public final class EmptyAnnotations implements Annotations {
}
