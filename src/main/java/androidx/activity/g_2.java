/*
 * Reacts to lifecycle events by mode. Mode 0 passes the dispatcher in b, the activity in c and the
 * event to ComponentActivity.a. Any other mode treats b as a MenuHostHelper and c as a
 * MenuProvider, and calls c(menuProvider) on the helper at ON_DESTROY only.
 */
package androidx.activity;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class g_2 implements LifecycleEventObserver {
    // Selects between the back-dispatcher and the menu-provider behaviour.
    public final int a;
    public final Object b;
    public final Object c;

    public g_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.a) {
            case 0:
                ComponentActivity.a((OnBackPressedDispatcher) this.b, (ComponentActivity) this.c, lifecycleOwner, event);
                return;
            default:
                MenuHostHelper menuHostHelper = (MenuHostHelper) this.b;
                MenuProvider menuProvider = (MenuProvider) this.c;
                // Acts as a null check, so a null helper throws here for every event, not just
                // ON_DESTROY.
                menuHostHelper.getClass();
                if (event == Lifecycle.Event.ON_DESTROY) {
                    menuHostHelper.c(menuProvider);
                    return;
                }
                return;
        }
    }
}
