/*
 * Declares three suspending loads that return lists of BodyType, Sexuality and RelationshipStatus,
 * so they must be called from coroutines.
 */
package app.api

import app.model.BodyType
import app.model.RelationshipStatus
import app.model.Sexuality

interface DataSource2 {
    suspend fun loadItems(): List<BodyType>
    suspend fun loadUsers(): List<Sexuality>
    suspend fun loadTags(): List<RelationshipStatus>
}
