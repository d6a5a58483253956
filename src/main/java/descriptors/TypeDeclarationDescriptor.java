/*
 * Adds a default type and a type constructor to a declaration, and narrows getOriginal to
 * TypeDeclarationDescriptor so callers avoid casts.
 */
package descriptors;

import org.jetbrains.annotations.NotNull;

public interface TypeDeclarationDescriptor extends DeclarationDescriptorWithSource {
    @NotNull
    uu.m0_2 getDefaultType();

    @Override
    @NotNull
    TypeDeclarationDescriptor getOriginal();

    @NotNull
    uu.a1_2 getTypeConstructor();
}
