/*
 * Describes a class for reflection: its member, static and inner-class scopes, kind, modality,
 * visibility, constructors, type parameters and companion object. It also exposes flags such as
 * companion, data, inline, fun and expect.
 */
package descriptors;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import descriptors.m_2;
import descriptors.x0_2;
import uu.h1_2;
import uu.m0_2;

public interface ClassDescriptor extends ClassifierDescriptor, ConstructorDescriptor {

    @NotNull
    nu.j getMemberScope(@NotNull h1_2 refiner);

    @NotNull
    nu.j getUnsubstitutedMemberScope();

    boolean isCompanionObject();

    @NotNull
    nu.j getStaticScope();

    @NotNull
    ValueParameterDescriptor getThisAsReceiverParameter();

    /**
     * Narrows the inherited getOriginal return type to ClassDescriptor, so callers need no cast.
     */
    @NotNull
    ClassDescriptor getOriginal();


    @Nullable
    x0_2<m0_2> getValueClassRepresentation();


    @Override
    @NotNull
    Modality getModality();


    @NotNull
    ClassKind getKind();


    @Override
    @NotNull
    m_2 getVisibility();

    @NotNull
    List<ValueParameterDescriptor> getReceiverParameters();


    boolean isData();

    boolean isInline();

    boolean isFun();


    @NotNull
    Collection<kotlin.reflect.jvm.internal.impl.descriptors.b_2> getConstructors();

    @NotNull
    nu.j getUnsubstitutedInnerClassesScope();

    @Override
    @NotNull
    List<TypeParameterDescriptor> getDeclaredTypeParameters();

    @Override
    @NotNull
    m0_2 getDefaultType();

    /**
     * The primary constructor may be null; getConstructors returns the non-null full collection.
     */
    @Nullable
    kotlin.reflect.jvm.internal.impl.descriptors.b_2 getPrimaryConstructor();

    /**
     * Returns null when the class has no companion object descriptor to report.
     */
    @Nullable
    ClassDescriptor getCompanionObjectDescriptor();

    boolean isExpectClass();
}
