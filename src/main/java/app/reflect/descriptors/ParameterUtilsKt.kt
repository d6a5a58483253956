/*
 * Holds two descriptor helpers. The findSuperClass function climbs supertypes recursively until it
 * reaches a class or enum class whose unsubstituted inner-classes scope is a LazyClassMemberScope.
 * The copyValueParameters function rebuilds value parameters for a new owner with new types and
 * keeps each old parameter's index, annotations, name, default-value flag, crossinline and
 * noinline flags, and source.
 */
package app.reflect.descriptors

import app.chat.util.DescriptorUtils
import at.BuiltInsBase
import descriptors.ClassDescriptor
import descriptors.ValueParameterDescriptor
import ft.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import ut.LazyClassMemberScope
import uu.KotlinType

/**
 * Walks up the nearest class or enum supertypes (skipping Any) until one whose
 * inner classes scope is a [LazyClassMemberScope] is found.
 */
fun ClassDescriptor.findSuperClass(): LazyClassMemberScope? {
    // Interfaces and Any are skipped, and only the first qualifying supertype is followed. If none
    // qualifies, the function returns null.
    val superClass = defaultType.constructor.supertypes().firstNotNullOfOrNull { superType ->
        if (BuiltInsBase.isAnyOrNullableAny(superType)) {
            return@firstNotNullOfOrNull null
        }
        val classifier = superType.constructor.declarationDescriptor
        if (DescriptorUtils.isKindOf(classifier, ClassKind.CLASS) ||
            DescriptorUtils.isKindOf(classifier, ClassKind.ENUM_CLASS)
        ) {
            classifier as ClassDescriptor
        } else {
            null
        }
    } ?: return null

    val scope = superClass.unsubstitutedInnerClassesScope

    if (scope !is LazyClassMemberScope) {
        // Recursion ends at a class with no class or enum supertype, or at the first matching
        // scope.
        return superClass.findSuperClass()
    }

    return scope
}

fun copyValueParameters(
    newValueParameterTypes: ArrayList<KotlinType>,
    oldValueParameters: Collection<ValueParameterDescriptor>,
    newOwner: kotlin.reflect.jvm.internal.impl.descriptors.e,
): ArrayList<ValueParameterDescriptorImpl> {
    // The zip call stops at the shorter input, so three new types and two old parameters give two
    // results.
    val pairs = newValueParameterTypes.zip(oldValueParameters)
    // A vararg element type is recomputed from newOwner and newType only when the old parameter
    // had one, and the second constructor argument is always null.
    return pairs
        .mapTo(ArrayList(pairs.size)) { (newType, oldDescriptor) ->
            ValueParameterDescriptorImpl(
                newOwner,
                null,
                oldDescriptor.index,
                oldDescriptor.annotations,
                oldDescriptor.name,
                newType,
                oldDescriptor.declaresDefaultValue(),
                oldDescriptor.isCrossinline,
                oldDescriptor.isNoinline,
                oldDescriptor.varargElementType?.let { DescriptorUtilsKt.j(newOwner).e().f(newType) },
                oldDescriptor.source,
            )
        }
}
