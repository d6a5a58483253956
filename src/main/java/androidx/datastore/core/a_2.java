/*
 * Disposable handle whose int a picks what to undo: either detach a listener from a shared file
 * observer or hand a runnable to a HandlerContext.
 */
package androidx.datastore.core;

import androidx.compose.foundation.contextmenu.c_2;

import java.util.LinkedHashMap;

import kotlin.Unit;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class a_2 implements DisposableHandle {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        switch (this.a) {
            case 0:
                String str = (String) this.b;
                c_2 listener = (c_2) this.c;
                // Lookup, removal and teardown all run under the shared lock, so registrations on
                // other threads never see a half-removed observer.
                synchronized (MulticastFileObserver.c) {
                    MulticastFileObserver.b.getClass();
                    LinkedHashMap linkedHashMap = MulticastFileObserver.d;
                    MulticastFileObserver multicastFileObserver = (MulticastFileObserver) linkedHashMap.get(str);
                    // A path with no observer means nothing is left to remove, so disposing twice
                    // does no harm.
                    if (multicastFileObserver != null) {
                        multicastFileObserver.a.remove(listener);
                        // When the last listener leaves, the map entry is removed before watching
                        // stops. A later registration for the same path then creates a new
                        // observer instead of reusing the stopped one.
                        if (multicastFileObserver.a.isEmpty()) {
                            linkedHashMap.remove(str);
                            multicastFileObserver.stopWatching();
                        }
                    }
                    Unit unit = Unit.a;
                }
                break;
            default:
                // Any selector other than 0 passes the context and the runnable to
                // HandlerContext.f.
                HandlerContext.f((HandlerContext) this.b, (Runnable) this.c);
                break;
        }
    }
}
