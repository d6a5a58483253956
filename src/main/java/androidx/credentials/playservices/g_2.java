/*
 * Success listener that sends a task result to one of two handlers, chosen by the int a given at
 * construction, together with the stored function.
 */
package androidx.credentials.playservices;

import com.google.android.gms.tasks.OnSuccessListener;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;

import kotlin.jvm.functions.Function1;

public final class g_2 implements OnSuccessListener {
    public final int a;
    public final Function1 b;

    public g_2(int i, Function1 function1) {
        this.a = i;
        this.b = function1;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.a) {
            case 0:
                // Selector 0 goes to HiddenActivity's helper, and every other value goes to the
                // app set ID data source.
                HiddenActivity.$r8$lambda$xk6z1pBgwfylIivjcQlijI8e3RM(this.b, obj);
                return;
            default:
                AndroidAppSetIdDataSource.a(obj, this.b);
                return;
        }
    }
}
