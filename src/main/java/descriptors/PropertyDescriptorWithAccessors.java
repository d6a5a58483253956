/*
 * Extends a property with its accessors and fields. The getter, setter, backing field and delegate
 * field may each be null, and getOriginalProperty returns a non-null property. substitute returns
 * the property as rewritten by a TypeSubstitutor, and getTypeParameters returns a raw non-null
 * ArrayList.
 */
package descriptors;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PropertyDescriptorWithAccessors extends PropertyDescriptor, CallableMemberDescriptor {
    @Nullable
    ft.j0_2 getGetter();

    @Nullable
    PropertySetterDescriptor getSetter();

    boolean isSetterProjectedOut();

    @NotNull
    ArrayList getTypeParameters();

    @Nullable
    ft.t getBackingField();

    @Nullable
    ft.t getDelegateField();

    @NotNull
    PropertyDescriptorWithAccessors getOriginalProperty();

    PropertyDescriptorWithAccessors substitute(@NotNull TypeSubstitutor substitutor);
}
