package com.vellazo.dating.chat.to.meet.search.domain.usecase

import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import app.search3.ProfileSearch

/**
 * Emituje profile dla podanych ustawień wyszukiwania.
 * Bez ustawień emituje pusty flow; w przeciwnym razie uruchamia wyszukiwanie (limit 100)
 * w [ProfileSearch] i emituje jego profile.
 */
internal suspend fun <T> FlowCollector<T>.emitProfiles(it: SearchSettings?, profileSearch: ProfileSearch) {
    @Suppress("UNCHECKED_CAST")
    val emission = if (it == null) {
        emptyFlow<T>()
    } else {
        // getOrThrow rethrows a failed search, so profiles are never read after a failure and the
        // error reaches the collector.
        profileSearch.search(it, 100).getOrThrow()
        // Read only after the search has completed.
        profileSearch.profiles
    } as Flow<T>

    emitAll(emission)
}
