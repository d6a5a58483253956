package app.remoteconfig

import e8.b_2

/**
 * Unlike most fields in this package, age and packages are non-null.
 */
data class AndroidPackageAgeRemote(
    @b_2("age")
    val age: Int,
    @b_2("packages")
    val packages: List<String>
)
