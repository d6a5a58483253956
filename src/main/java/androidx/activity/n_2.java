/*
 * Wraps single calls to newer Android platform APIs in static methods. Each method only forwards
 * its arguments and returns the platform result.
 */
package androidx.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.icu.text.DateFormat;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.window.OnBackInvokedCallback;

public final class n_2 {
    public static final PackageManager.ApplicationInfoFlags e() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static final BoringLayout.Metrics h(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passes true for fallback line spacing and null metrics, so a new Metrics comes back when
        // the text is boring and null when it is not.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, (BoringLayout.Metrics) null);
    }

    public static final PackageInfo c(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when that fixed package is not installed.
        return packageManager.getPackageInfo("com.android.vending", packageInfoFlags);
    }

    public static final int a() {
        // Yields the enum position of HOUR_CYCLE_24, not an hour count.
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static final OnBackInvokedCallback j(Object obj) {
        // The cast throws ClassCastException when obj is not a back callback.
        return (OnBackInvokedCallback) obj;
    }

    public static final PackageManager.ResolveInfoFlags f() {
        return PackageManager.ResolveInfoFlags.of(131072L);
    }

    public static final void o(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
