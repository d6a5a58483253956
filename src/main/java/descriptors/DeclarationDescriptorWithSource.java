/*
 * Adds a non-null getSource to a declaration; NoSourceElement is one implementation of the
 * returned type.
 */
package descriptors;

import org.jetbrains.annotations.NotNull;

public interface DeclarationDescriptorWithSource extends DeclarationDescriptor {
    @NotNull
    SourceElement getSource();
}
