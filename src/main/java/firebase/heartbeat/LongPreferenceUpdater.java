/*
 * Function1 that, when invoked on a MutablePreferences, passes PreferenceKeys.longValueKey and the
 * stored long to its e method, then returns null.
 */
package firebase.heartbeat;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.functions.Function1;

public final class LongPreferenceUpdater implements Function1 {
    public final long value;

    public LongPreferenceUpdater(long j) {
        value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        ((MutablePreferences) obj).e(PreferenceKeys.longValueKey, value);
        return null;
    }
}
