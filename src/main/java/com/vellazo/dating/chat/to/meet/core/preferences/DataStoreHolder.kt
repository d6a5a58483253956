/*
 * Gives the preference delegates the DataStore they read and write.
 */
package com.vellazo.dating.chat.to.meet.core.preferences

import androidx.datastore.core.DataStore

interface DataStoreHolder<T> {

    val dataStore: DataStore<T>
}
