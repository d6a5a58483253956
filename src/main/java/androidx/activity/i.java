/*
 * Runs one deferred call by mode. Mode 0 passes the int b and the synchronous result's value to
 * the registry's a method. Any other mode calls B.h with c, b and d cast to a String.
 */
package androidx.activity;

import androidx.activity.result.contract.ActivityResultContract;

import com.ironsource.B;

public final class i implements Runnable {
    // Selects which task this runnable performs.
    public final int a;
    public final Object c;
    public final Object d;
    public final int b;

    /**
     * The mode comes third: new i(x, 5, 0, y) gives a = 0, b = 5, c = x and d = y.
     */
    public i(Object obj, int i, int i2, Object obj2) {
        this.a = i2;
        this.c = obj;
        this.b = i;
        this.d = obj2;
    }

    @Override
    public final void run() {
        int i = this.a;
        Object obj = this.d;
        int i2 = this.b;
        Object obj2 = this.c;
        switch (i) {
            case 0:
                ComponentActivity$activityResultRegistry$1 registry = (ComponentActivity$activityResultRegistry$1) obj2;
                ActivityResultContract.SynchronousResult synchronousResult = (ActivityResultContract.SynchronousResult) obj;
                int i3 = ComponentActivity$activityResultRegistry$1.j;
                registry.a(i2, synchronousResult.a);
                return;
            default:
                B.h((B) obj2, i2, (String) obj);
                return;
        }
    }
}
