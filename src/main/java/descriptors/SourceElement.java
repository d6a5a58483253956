/*
 * Declares reportSource and the shared NO_SOURCE constant, a NoSourceElement built once.
 */
package descriptors;

import org.jetbrains.annotations.NotNull;

public interface SourceElement {

    NoSourceElement NO_SOURCE = new NoSourceElement();

    @NotNull
    void reportSource();

}
