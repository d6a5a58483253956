/*
 * Collects definition factories keyed by cached class name plus qualifier. It also keeps sets of
 * instance factories and scope keys and a pending list. Each registry gets a fresh ID from
 * IdGenerator, and equality and hashing use only that ID.
 */
package app.container

import factory.DefinitionFactory
import factory.InstanceFactory
import ids.IdGenerator
import qualifier.Qualifier
import veltedor.ClassNameCache

class ContainerRegistry() {
    val uniqueKey: String = IdGenerator.newId()
    val factories: LinkedHashSet<InstanceFactory<*>> = LinkedHashSet()
    val instanceFactories: LinkedHashMap<String, DefinitionFactory<*>> = LinkedHashMap()
    val scopeKeys: LinkedHashSet<Qualifier> = LinkedHashSet()
    val pendingItems: ArrayList<Any> = ArrayList()

    fun register(instanceFactory: DefinitionFactory<*>) {
        val depKey = instanceFactory.definition
        // For example, a type cached as "Foo" with qualifier Q gives the key "Foo::" followed by
        // Q's string form.
        val key = "${ClassNameCache.getCachedClassName(depKey.type)}::${depKey.qualifier}"
        // Registering again with the same type and qualifier replaces the earlier factory, and the
        // entry keeps its original insertion position.
        instanceFactories[key] = instanceFactory
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContainerRegistry) return false
        return uniqueKey == other.uniqueKey
    }

    override fun hashCode(): Int {
        return uniqueKey.hashCode()
    }
}
