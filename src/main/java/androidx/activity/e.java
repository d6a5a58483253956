/*
 * Supplies saved state by mode. Mode 0 delegates to ComponentActivity.f. Any other mode copies the
 * map from SaveableStateRegistry.c() into a new Bundle, storing each value as a parcelable array
 * list under its key; an empty map yields an empty Bundle.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class e implements SavedStateRegistry.SavedStateProvider {
    // Selects which source the state is saved from.
    public final int a;
    public final Object b;

    public e(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Bundle saveState() {
        switch (this.a) {
            case 0:
                return ComponentActivity.f((ComponentActivity) this.b);
            default:
                Map c = ((SaveableStateRegistry) this.b).c();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (java.util.Set<Map.Entry>) c.entrySet()) {
                    String str = (String) entry.getKey();
                    Object value = entry.getValue();
                    // ArrayList values are stored as they are, and other collections are copied
                    // because putParcelableArrayList takes only an ArrayList; a value that is not
                    // a Collection throws ClassCastException.
                    ArrayList arrayList = value instanceof ArrayList ? (ArrayList) value : new ArrayList((Collection) value);
                    bundle.putParcelableArrayList(str, arrayList);
                }
                return bundle;
        }
    }
}
