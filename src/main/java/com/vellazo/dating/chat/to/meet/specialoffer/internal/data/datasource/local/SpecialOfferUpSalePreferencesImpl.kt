/*
 * Stores one up-sale enable flag in a DataStore preferences file named
 * SpecialOfferUpSalePreferences.prefs and leaves file access to PreferencesDelegate. An observable
 * flow and a synchronous read-write property both use the same key.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.data.datasource.local

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.Preferences
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreAsyncProperty
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import com.vellazo.dating.chat.to.meet.core.preferences.createSyncProperty
import kotlinx.coroutines.flow.Flow

@Keep
class SpecialOfferUpSalePreferencesImpl(
    private val context: Context,
) : UpSalePreferences,
    DataStoreHolder<Preferences> by PreferencesDelegate(
        context,
        "SpecialOfferUpSalePreferences.prefs"
    ) {

    /**
     * Nullable, unlike the synchronous property below, which falls back to false.
     */
    override val isEnableAndroidUpSaleAsFlow: Flow<Boolean?> by DataStoreAsyncProperty(
        key = IS_ENABLE_ANDROID_UP_SALE
    )

    /**
     * Shares its key with the flow above.
     */
    override var isEnableAndroidUpSale by createSyncProperty(
        key = IS_ENABLE_ANDROID_UP_SALE,
        defaultValue = false,
    )

    private companion object {

        const val IS_ENABLE_ANDROID_UP_SALE = "KEY_IS_ENABLE_ANDROID_UP_SALE"
    }
}
