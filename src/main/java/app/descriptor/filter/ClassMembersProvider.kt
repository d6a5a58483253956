/*
 * Interface that reports a class's constructors, nested class names and properties, and the
 * functions that match a given name. EmptyMembersProvider is the built-in implementation, and it
 * answers each query with an empty list.
 */
package app.descriptor.filter

import du.e
import kotlin.reflect.jvm.internal.impl.descriptors.b_2
import kotlin.reflect.jvm.internal.impl.descriptors.g_2
import uu.e0_2

interface ClassMembersProvider {
    fun getConstructors(classDescriptor: ct.b_2): Collection<b_2>
    fun getNestedClasses(classDescriptor: ct.b_2): Collection<e>
    fun getFunctions(name: e, classDescriptor: ct.b_2): Collection<g_2>
    fun getProperties(classDescriptor: ct.b_2): Collection<e0_2>
    
    /**
     * Null-object provider: it can be passed wherever a ClassMembersProvider is needed when no
     * members should be reported, and it never returns null.
     */
    object EmptyMembersProvider : ClassMembersProvider {
        override fun getConstructors(classDescriptor: ct.b_2): Collection<b_2> = emptyList()
        override fun getNestedClasses(classDescriptor: ct.b_2): Collection<e> = emptyList()
        override fun getFunctions(name: e, classDescriptor: ct.b_2): Collection<g_2> = emptyList()
        override fun getProperties(classDescriptor: ct.b_2): Collection<e0_2> = emptyList()
    }
}
