/*
 * Declares an abstract ReflectProperty whose subclasses report the property's Java type, modifier
 * flags and accessor objects, with nullable results where a value may be absent.
 */
package reflection

import java.lang.reflect.Type
import reflectmodel.ReflectProperty

abstract class ReflectPropertyBase : ReflectProperty {

    abstract fun descriptor(): kotlin.reflect.jvm.internal.s?

    abstract fun javaType(): Type?

    abstract fun isConst(): Boolean

    abstract fun isLateinit(): Boolean

    abstract fun isMutable(): Boolean

    abstract fun getter(): kotlin.reflect.jvm.internal.s?

    abstract fun setter(): kotlin.reflect.jvm.internal.s?
}
