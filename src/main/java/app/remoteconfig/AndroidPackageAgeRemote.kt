/*
 * Gson model pairing one age value with a list of package names.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName

data class AndroidPackageAgeRemote(
    @SerializedName("age")
    val age: Int,
    @SerializedName("packages")
    val packages: List<String>
)
