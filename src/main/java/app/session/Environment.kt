/*
 * Names a backend by id, together with its base URL and registration REST URL.
 */
package app.session

data class Environment(
    val id: String,
    val baseUrl: String,
    val registerRestUrl: String
)
