/*
 * Builds a property descriptor around a getter and an optional setter. Owner, visibility and
 * source come from the getter, and the name comes from overriddenProperty. It has empty
 * annotations and the DECLARATION kind, and setter != null is passed as a boolean flag.
 */
package app.reflect.descriptors

import descriptors.ClassDescriptor
import descriptors.WrappedPropertyDescriptorBase
import dt.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.g_2

class PropertyDescriptorImpl(
    ownerDescriptor: ClassDescriptor,
    val getterMethod: g_2,
    val setter: g_2?,
    val overriddenProperty: WrappedPropertyDescriptorBase,
) : PropertyDescriptorBase(
        ownerDescriptor,
        Annotations.EMPTY,
        getterMethod.g(),
        getterMethod.visibility,
        setter != null,
        overriddenProperty.name,
        getterMethod.source,
        null,
        CallableMemberDescriptor.Kind.DECLARATION,
        false,
        null,
    )
