/*
 * Adds modality, visibility and the external, expect and sealed flags to a declaration.
 * getVisibility is redeclared with the same m_2 type.
 */
package descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;

import descriptors.m_2;

public interface MemberDescriptor extends DeclarationDescriptorWithSource, DeclarationDescriptorWithVisibility {

    @NotNull
    Modality getModality();


    @Override
    @NotNull
    m_2 getVisibility();

    boolean isExternal();

    boolean isExpect();

    boolean isSealed();

}
