/*
 * Base contract for the descriptors here. Each one has a non-null name and original, an optional
 * containing declaration, and accept, which returns the DescriptorVisitor's result.
 */
package descriptors;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public interface DeclarationDescriptor extends dt.a_2 {
    @NotNull
    du.e getName();

    @NotNull
    DeclarationDescriptor getOriginal();

    @Nullable
    DeclarationDescriptor getContainingDeclaration();


    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);
}
