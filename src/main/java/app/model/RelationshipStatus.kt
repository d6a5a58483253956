/*
 * Pairs a relationship status id with its name; equality compares both.
 */
package app.model

data class RelationshipStatus(
        val id: String,
        val name: String
)
