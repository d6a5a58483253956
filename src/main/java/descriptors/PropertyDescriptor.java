/*
 * Adds var, const and lateinit flags and a nullable compile-time initializer to a variable
 * descriptor.
 */
package descriptors;

import org.jetbrains.annotations.Nullable;

public interface PropertyDescriptor extends VariableDescriptor {
    boolean isVar();

    boolean isConst();

    boolean isLateInit();


    @Nullable
    iu.g_2<?> getCompileTimeInitializer();


}
