/*
 * Offers static helpers that each forward to one platform call for typefaces, view shadows, slice
 * building, text layout and window cutout settings.
 */
package androidx.activity;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.graphics.Typeface;
import android.text.StaticLayout;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

public final class o {
    public static Typeface f(int i, boolean z) {
        // i is the weight given to Typeface.create and z selects italic, both over the default
        // family.
        return Typeface.create(Typeface.DEFAULT, i, z);
    }

    public static void j(int i, View view) {
        view.setOutlineAmbientShadowColor(i);
    }

    public static void k(Slice.Builder builder, PendingIntent pendingIntent, Slice slice) {
        // A null subtype is passed, here and in l.
        builder.addAction(pendingIntent, slice, (String) null);
    }

    public static void l(Slice.Builder builder, CharSequence charSequence, List list) {
        builder.addText(charSequence, (String) null, list);
    }

    public static void m(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static void o(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static boolean p(SliceItem sliceItem) {
        // True only when the item carries the fixed credential action-title hint.
        return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_TITLE");
    }
}
