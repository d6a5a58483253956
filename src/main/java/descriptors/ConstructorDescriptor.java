/*
 * Combines the type-declaration, member and q0_2 contracts, and adds isPrimary plus a redeclared
 * non-null getDeclaredTypeParameters.
 */
package descriptors;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import descriptors.q0_2;

public interface ConstructorDescriptor extends TypeDeclarationDescriptor, MemberDescriptor, q0_2<ConstructorDescriptor> {
    @NotNull
    List<TypeParameterDescriptor> getDeclaredTypeParameters();

    boolean isPrimary();

}
