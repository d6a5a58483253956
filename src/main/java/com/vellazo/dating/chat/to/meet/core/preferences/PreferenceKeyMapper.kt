/*
 * Maps a Kotlin property type to the typed Preferences key of the same name, letting delegates
 * derive the key kind from the declared type.
 */
package com.vellazo.dating.chat.to.meet.core.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@Suppress("UNCHECKED_CAST")
@PublishedApi
internal fun <T> KType.toPreferencesKey(name: String) = when {
    // Matching uses exact KType equality, nullability included; the Flow types serve the async
    // delegate, whose return type is Flow<T?>.
    this == typeOf<Boolean>() || this == typeOf<Boolean?>() || this == typeOf<Flow<Boolean?>>() -> booleanPreferencesKey(name)
    this == typeOf<String?>() || this == typeOf<String>() || this == typeOf<Flow<String?>>() -> stringPreferencesKey(name)
    this == typeOf<Set<String>>() || this == typeOf<Set<String?>>() || this == typeOf<Set<String>?>() || this == typeOf<Flow<Set<String>>>() || this == typeOf<Flow<Set<String>?>>() -> stringSetPreferencesKey(name)
    this == typeOf<Int>() || this == typeOf<Int?>() || this == typeOf<Flow<Int?>>() -> intPreferencesKey(name)
    this == typeOf<Long>() || this == typeOf<Long?>() || this == typeOf<Flow<Long?>>() -> longPreferencesKey(name)
    else -> error("Unknown type: $this")
} as Preferences.Key<T>
