/*
 * Interface for finding a class by id, listing the classes under a package name, and checking
 * whether a name is visible in a package.
 */
package app.descriptor.filter

import du.e

interface ClassLookup {
    fun findClass(classId: du.b_2): ct.b_2?
    fun getNestedClasses(packageFqName: du.c_2): Collection<ct.b_2>
    fun isVisible(packageFqName: du.c_2, name: e): Boolean
}
