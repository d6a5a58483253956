/*
 * Placeholder SourceElement whose reportSource does nothing and whose toString returns NO_SOURCE.
 */
package descriptors;

import org.jetbrains.annotations.NotNull;

public final class NoSourceElement implements SourceElement {
    @Override
    @NotNull
    public final void reportSource() {
    }


    @Override
    public final String toString() {
        return "NO_SOURCE";
    }

}
