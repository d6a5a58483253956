/*
 * Relays a back gesture by mode. Mode 0 invokes b as a Function0, and any other mode runs it as a
 * Runnable; a mismatched type throws ClassCastException when the callback fires.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class t implements OnBackInvokedCallback {
    // Selects whether b is a Function0 or a Runnable.
    public final int a;
    public final Object b;

    public t(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    public final void onBackInvoked() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj;
                OnBackPressedDispatcher.Api33Impl api33Impl = OnBackPressedDispatcher.Api33Impl.INSTANCE;
                function0.invoke();
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }
}
