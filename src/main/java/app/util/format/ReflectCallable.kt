/*
 * Wraps a reflected member with its return and parameter types and a way to invoke it.
 */
package app.util.format

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Type

interface ReflectCallable<out M: Member> {
    val member: M

    val returnType: Type

    val parameterTypes: List<Type>

    val isVarargs: Boolean

    // Invokes the underlying member with the given arguments.
    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    fun call(vararg args: Any?): Any?
}
