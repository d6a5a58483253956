/*
 * Describes a type parameter: the reified flag, variance, kind, an int index, non-null upper
 * bounds and whether it is captured from an outer declaration. getOriginal is narrowed to this
 * type.
 */
package descriptors;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public interface TypeParameterDescriptor extends TypeDeclarationDescriptor, yu.i {
    boolean isReified();


    @NotNull
    Variance getVariance();


    @NotNull
    tu.j getTypeParameterKind();

    int getIndex();

    @NotNull
    List<uu.e0_2> getUpperBounds();

    @NotNull
    TypeParameterDescriptor getOriginal();

    @Override
    @NotNull
    uu.a1_2 getTypeConstructor();

    boolean isCapturedFromOuterDeclaration();
}
