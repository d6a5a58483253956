package com.vellazo.dating.chat.to.meet.reference_repository.internal.api

import app.model.BodyType
import app.model.RelationshipStatus
import app.model.Sexuality
import network.ReferenceService
import app.sync.SyncSource

/**
 * Implementacja [SyncSource] opierająca się na REST API referencji.
 *
 * Odpowiada za pobieranie każdej z trzech list referencji i mapowanie sieciowych DTO na
 * modele domenowe.
 */
class ReferenceRestApi(private val service: ReferenceService) : SyncSource {
    /** Zwraca listę typów sylwetek z backendu. */
    override suspend fun getBodyTypes(): List<BodyType> {
        // Keeps only id and name from each DTO, in response order. An empty backend list gives an
        // empty result.
        return service.getBodyTypes().bodyTypes.map { BodyType(it.id, it.name) }
    }

    /** Zwraca listę orientacji seksualnych z backendu. */
    override suspend fun getSexualities(): List<Sexuality> {
        // Same mapping as body types: id and name only, order kept.
        return service.getSexualities().sexualities.map { Sexuality(it.id, it.name) }
    }

    /** Zwraca listę statusów relacji opisujących sytuację partnerską użytkownika. */
    override suspend fun getRelationshipStatuses(): List<RelationshipStatus> {
        // Uses the id and name.
        return service.getRelationshipStatuses().relationshipStatuses.map { RelationshipStatus(it.id, it.name) }
    }
}
