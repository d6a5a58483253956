/*
 * Implements the agreement flag on a preferences store delegated to PreferencesDelegate under the
 * file name AgreementPreferences.prefs. The property reads and writes through createSyncProperty.
 */
package com.vellazo.dating.chat.to.meet.data.agreement.store

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import com.vellazo.dating.chat.to.meet.core.preferences.createSyncProperty

class AgreementPreferencesImpl(private val context: Context) : AgreementPreferences,
    DataStoreHolder<Preferences> by PreferencesDelegate(context,
        "AgreementPreferences.prefs") {
    /**
     * Stored under KEY_IS_AGREEMENT_APPLIED, with false given as the default.
     */
    override var isAgreementApplied: Boolean by createSyncProperty("KEY_IS_AGREEMENT_APPLIED", false)
}
