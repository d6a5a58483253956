/*
 * Adds a non-null type, uu.e0_2, to the inherited descriptor contract.
 */
package descriptors;

import org.jetbrains.annotations.NotNull;

public interface VariableDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.a_2 {
    @NotNull
    uu.e0_2 getType();
}
