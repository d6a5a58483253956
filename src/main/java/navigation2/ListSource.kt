/*
 * Supplies, through suspend calls, the choice lists for sexuality, relationship status and body
 * type.
 */
package navigation2

import app.model.BodyType
import app.model.RelationshipStatus
import app.model.Sexuality

interface ListSource {
    suspend fun fetchLabels(): List<Sexuality>

    suspend fun fetchOptions(): List<RelationshipStatus>

    suspend fun fetchItems(): List<BodyType>
}
