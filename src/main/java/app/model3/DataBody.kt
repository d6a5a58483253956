/*
 * Gson body holding a list of strings read from the JSON key "pages".
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class DataBody(
    @SerializedName("pages")
    val pages: List<String>
)
