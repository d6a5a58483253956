package app.data.reference

import app.api.DataSource2
import app.model.BodyType
import app.model.RelationshipStatus
import app.model.Sexuality
import app.sync.SyncSource

/**
 * Body types come from sync, sexualities from upload, and relationship statuses from cleanUp.
 */
class ReferenceRepository(
    private val referenceRemoteGateway: SyncSource
) : DataSource2 {
    override suspend fun loadItems(): List<BodyType> =
        referenceRemoteGateway.getBodyTypes()

    override suspend fun loadUsers(): List<Sexuality> =
        referenceRemoteGateway.getSexualities()

    override suspend fun loadTags(): List<RelationshipStatus> =
        referenceRemoteGateway.getRelationshipStatuses()
}
