/*
 * Declares the shared EMPTY constant, an EmptyAnnotations instance created once when the interface
 * is initialised.
 */
package descriptors;

public interface Annotations {

    EmptyAnnotations EMPTY = new EmptyAnnotations();

}
