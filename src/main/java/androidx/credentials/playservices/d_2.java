/*
 * Relays either a Play Services task success or a toolbar menu click to one Kotlin function. Menu
 * clicks are rate-limited through a static timestamp that every instance shares.
 */
package androidx.credentials.playservices;

import android.os.SystemClock;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import util.InsetsUtils;

public final class d_2 implements OnSuccessListener, Toolbar.OnMenuItemClickListener {
    public final Function1 a;

    public d_2(Function1 function1) {
        this.a = function1;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Ignores clicks that come within 800 ms of the last accepted one
        if (SystemClock.elapsedRealtime() - InsetsUtils.lastClickTime > 800) {
            // The timestamp is updated only when a click is accepted, so ignored clicks do not
            // push the window forward.
            InsetsUtils.lastClickTime = SystemClock.elapsedRealtime();
            this.a.invoke(Integer.valueOf(menuItem.getItemId()));
        }
        // Returning true reports the click as handled, even when it was dropped by the 800 ms
        // check.
        return true;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The success result is passed together with the stored function to HiddenActivity's
        // static helper.
        HiddenActivity.$r8$lambda$bAsCQGcUULbIQqCqmx80zDQYFhE(this.a, obj);
    }
}
