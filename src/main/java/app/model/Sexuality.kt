/*
 * Pairs a sexuality option's id with its name; equality compares both.
 */
package app.model

data class Sexuality(
        val id: String,
        val name: String
)
