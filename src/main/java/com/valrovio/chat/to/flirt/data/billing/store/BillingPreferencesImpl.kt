/*
 * Stores the time and product of the last purchase in a Preferences DataStore obtained from
 * PreferencesDelegate and exposes them through PurchaseStore. Each getter reads the first snapshot
 * of the store's data flow. Each setter writes one key inside a suspending edit.
 */
package com.valrovio.chat.to.flirt.data.billing.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import kotlinx.coroutines.flow.firstOrNull
import app.purchase.PurchaseStore

/**
 * Provides purchases-related information.
 */
class BillingPreferencesImpl(private val context: Context) : PurchaseStore, DataStoreHolder<Preferences> {

    /**
     * These strings are the persisted key names, so renaming them makes previously saved values
     * unreachable.
     */
    private companion object {
        const val LAST_PURCHASES_TIME = "LAST_PURCHASES_TIME"
        const val LAST_PURCHASES_PRODUCT = "LAST_PURCHASES_PRODUCT"
    }

    private val delegate = PreferencesDelegate(context = context, name = "BillingPreferences.prefs")
    override val dataStore: DataStore<Preferences>
        get() = delegate.dataStore

    /**
     * Falls back to 0L when the flow emits nothing or the key was never written, for example
     * before the first purchase is recorded.
     */
    override suspend fun getLastPurchasedTime(): Long = dataStore.data.firstOrNull()
        ?.get(longPreferencesKey(LAST_PURCHASES_TIME)) ?: 0L

    override suspend fun setLastPurchasedTime(value: Long) {
        dataStore.edit { it[longPreferencesKey(LAST_PURCHASES_TIME)] = value }
    }

    /**
     * Returns null both when no product was ever saved and when the data flow completes without
     * emitting.
     */
    override suspend fun getLastPurchasedProduct(): String? = dataStore.data.firstOrNull()
        ?.get(stringPreferencesKey(LAST_PURCHASES_PRODUCT))

    override suspend fun setLastPurchasedProduct(value: String) {
        dataStore.edit { it[stringPreferencesKey(LAST_PURCHASES_PRODUCT)] = value }
    }
}
