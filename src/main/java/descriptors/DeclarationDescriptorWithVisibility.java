/*
 * Adds a non-null visibility, typed m_2, to a declaration descriptor.
 */
package descriptors;

import org.jetbrains.annotations.NotNull;

import descriptors.m_2;

public interface DeclarationDescriptorWithVisibility extends DeclarationDescriptor {
    @NotNull
    m_2 getVisibility();
}
