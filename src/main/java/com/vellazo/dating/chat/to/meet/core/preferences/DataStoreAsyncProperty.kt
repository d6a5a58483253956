/*
 * Turns a read-only delegated property into a cold Flow: each collection subscribes to the
 * holder's dataStore.data and emits the value under one key for every snapshot.
 */
package com.vellazo.dating.chat.to.meet.core.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Exposes the stored value as a Flow that emits again on every DataStore change.
class DataStoreAsyncProperty<T>(
    private val key: String,
) : ReadOnlyProperty<DataStoreHolder<Preferences>, Flow<T?>> {

    override fun getValue(thisRef: DataStoreHolder<Preferences>, property: KProperty<*>): Flow<T?> {
        val flow = thisRef.dataStore.data
        return object : Flow<T?> {
            override suspend fun collect(collector: FlowCollector<T?>) {
                flow.collect {
                    // Property type picks the key kind (Flow<Int?> reads an Int key); a missing
                    // key emits null.
                    collector.emit(it[property.returnType.toPreferencesKey<_>(key)])
                }
            }
        }
    }

}
