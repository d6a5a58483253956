package app.sync

import app.model.BodyType
import app.model.RelationshipStatus
import app.model.Sexuality

/**
 * The server's reference lists that the profile editor offers.
 */
interface SyncSource {

    suspend fun getBodyTypes(): List<BodyType>
    suspend fun getSexualities(): List<Sexuality>
    suspend fun getRelationshipStatuses(): List<RelationshipStatus>
}
