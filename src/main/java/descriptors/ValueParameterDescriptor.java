/*
 * Adds a non-null value typed ou.g_2, and a substitute that returns a nullable ft.d_2 for a given
 * TypeSubstitutor.
 */
package descriptors;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueParameterDescriptor extends ParameterDescriptor {
    @Nullable
    ft.d_2 substitute(@NotNull TypeSubstitutor substitutor);

    @NotNull
    ou.g_2 getValue();
}
