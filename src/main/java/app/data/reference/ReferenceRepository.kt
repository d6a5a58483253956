/*
 * Serves body types, sexualities and relationship statuses from the remote sync source. Each list
 * is reachable under both a DataSource2 name and a ListSource name, and every call delegates
 * straight to the gateway with no caching.
 */
package app.data.reference

import app.api.DataSource2
import app.model.BodyType
import app.model.RelationshipStatus
import app.model.Sexuality
import app.sync.SyncSource
import navigation2.ListSource

class ReferenceRepository(
    private val referenceRemoteGateway: SyncSource
) : DataSource2, ListSource {
    /**
     * Each load is a fresh gateway call, and any failure from the gateway reaches the caller
     * unchanged.
     */
    override suspend fun loadItems(): List<BodyType> =
        referenceRemoteGateway.getBodyTypes()

    override suspend fun loadUsers(): List<Sexuality> =
        referenceRemoteGateway.getSexualities()

    override suspend fun loadTags(): List<RelationshipStatus> =
        referenceRemoteGateway.getRelationshipStatuses()

    // The same lists under the names the user screens' use cases (navigation2.ListSource) call.
    override suspend fun fetchLabels(): List<Sexuality> = loadUsers()

    override suspend fun fetchOptions(): List<RelationshipStatus> = loadTags()

    override suspend fun fetchItems(): List<BodyType> = loadItems()
}
