/*
 * Decides for each class and function whether the function is kept. AllowAllFilter always keeps
 * it, while ExcludeAnnotatedFilter checks the function's annotations against
 * FilterConstants.EXCLUDED_ANNOTATION.
 */
package app.descriptor.filter

import su.m_2

interface FunctionFilter {
    fun isFunctionIncluded(classDescriptor: ct.b_2, functionDescriptor: m_2): Boolean
    
    object AllowAllFilter : FunctionFilter {
        override fun isFunctionIncluded(classDescriptor: ct.b_2, functionDescriptor: m_2): Boolean = true
    }
    
    object ExcludeAnnotatedFilter : FunctionFilter {
        override fun isFunctionIncluded(classDescriptor: ct.b_2, functionDescriptor: m_2): Boolean {
            val annotations = functionDescriptor.annotations
            // The result of G is negated, so the function is kept only when G returns false for
            // EXCLUDED_ANNOTATION.
            return !annotations.G(FilterConstants.EXCLUDED_ANNOTATION)
        }
    }
}
