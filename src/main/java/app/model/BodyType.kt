/*
 * Pairs a body type's id with its name; equality compares both.
 */
package app.model

data class BodyType(
        val id: String,
        val name: String
)
