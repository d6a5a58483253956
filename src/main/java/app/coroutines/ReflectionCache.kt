/*
 * Groups three optional reflected methods into ProbeMethods and offers a shared all-null instance,
 * EMPTY_METHODS, along with a private mutable slot that starts as null.
 */
package app.coroutines

import java.lang.reflect.Method

object ReflectionCache {
    
    class ProbeMethods(
        val stateMethod: Method?,
        val contextMethod: Method?,
        val lineNumberMethod: Method?
    )
    
    val EMPTY_METHODS: ProbeMethods = ProbeMethods(null, null, null)
    
    private var cachedMethods: ProbeMethods? = null
}
