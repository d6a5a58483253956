/*
 * Adapts AnnotationEntry objects to the shared extraction base by supplying their qualified name,
 * resolved class, meta-annotations and enum-valued arguments. collectAnnotations walks argument
 * values and recursively flattens nested arrays into one list of enum entry names, dropping every
 * other constant kind.
 */
package app.nullability.states

import annotations.AnnotationEntry
import annotationvalue.ArrayValue
import annotationvalue.ConstantValue
import annotationvalue.EnumEntryValue
import descriptors.ClassInfo
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import names.QualifiedName

class JavaAnnotationsExtractor(settings: NullabilitySettings) :
    AnnotationsExtractorBase<AnnotationEntry>(settings) {
    override fun getFqName(t: AnnotationEntry): QualifiedName? {
        return t.qualifiedName()
    }

    override fun getClassDescriptor(t: AnnotationEntry): ClassInfo {
        // The !! throws a NullPointerException when the lookup yields null, unlike getAnnotations,
        // which falls back to an empty list.
        return DescriptorUtilsKt.d(t)!!
    }

    override fun getAnnotations(t: AnnotationEntry): Iterable<AnnotationEntry> {
        return DescriptorUtilsKt.d(t)?.annotations ?: emptyList()
    }

    override fun collectAnnotations(
        t: AnnotationEntry
        , retainOnlyTypeAnnotations: Boolean
    ): List<String> {
        // With retainOnlyTypeAnnotations set, only the argument named DEFAULT_VALUE_NAME is kept;
        // otherwise every argument is flattened.
        return t.valueArguments()
            .filterKeys { !retainOnlyTypeAnnotations || it == AnnotationNames.DEFAULT_VALUE_NAME }
            .flatMap { flattenValues(it.value) }
    }

    /**
     * Extracts all values represented by ConstantValue<?> and its nested arrays (e.g `{ FOO, { BAR, QUX }}`)
     * into a flat list of enum entry names
     */
    private fun flattenValues(g: ConstantValue<*>): List<String> {
        return when {
            g is ArrayValue -> g.value.flatMap { flattenValues(it) }
            g is EnumEntryValue -> listOf(g.enumEntryName.asString())
            else -> emptyList()
        }
    }
}
