package reflection

import kotlin.reflect.KParameter

// One function class shared by two lookups, selected by id.
internal class KotlinReflectFunction(private val id: Int) : (Any?) -> Any? {
    companion object {
        val classFactory = KotlinReflectFunction(0)
        val parameterType = KotlinReflectFunction(1)
    }

    /**
     * Id 0 expects a Class and any other id a KParameter. A wrong argument type throws
     * ClassCastException.
     */
    override fun invoke(p: Any?): Any? = when (id) {
        0 -> kotlin.reflect.jvm.internal.e(p as Class<*>)
        else -> convertType((p as KParameter).type)
    }
}
