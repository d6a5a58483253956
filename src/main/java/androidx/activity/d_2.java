/*
 * Forwards lifecycle events by mode. Mode 0 hands the owner and event to ComponentActivity.e for
 * the held activity. Any other mode calls d() on the held AbstractComposeView at ON_DESTROY only
 * and ignores every other event.
 */
package androidx.activity;

import android.view.KeyEvent;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class d_2 implements LifecycleEventObserver {
    // Selects which owner type this observer handles.
    public final int a;
    public final KeyEvent.Callback b;

    public d_2(KeyEvent.Callback obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.a) {
            case 0:
                ComponentActivity.e((ComponentActivity) this.b, lifecycleOwner, event);
                return;
            default:
                // Every nonzero mode reaches this cast, so b must then be an AbstractComposeView
                // or a ClassCastException follows.
                AbstractComposeView abstractComposeView = (AbstractComposeView) this.b;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    abstractComposeView.d();
                    return;
                }
                return;
        }
    }
}
