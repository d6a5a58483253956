/*
 * Pairs unrelated static helpers (string and StringBuilder assembly, a one-entry Bundle, span
 * styling, integer arithmetic) with a callback object whose mode a, fixed at construction, steers
 * e and invoke. The other interface methods b, c, f, h and then ignore the mode and act the same
 * for every instance. e flips feature switches guarded by FensaTix, and invoke calls one listener
 * method on the object it receives.
 */
package androidx.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.adapters.ByteDanceMediationAdapter;
import com.facebook.appevents.gps.topics.GpsTopicsManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.mbridge.msdk.foundation.tools.q0_2;

import components.InstanceContainer;
import components.InstanceFactory;
import components.LazyInstance;

import fensatix.FensaTix;

import features.SettingsFeature;

import flags.FeatureFlags;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ScheduledExecutorService;

import lazy.Lazy;

import org.json.JSONArray;
import org.json.JSONObject;

// One class behind several callback interfaces; the field a selects the behaviour.
public final class k implements DoubleFunction, ListenerSet.Event, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, TextInputLayout.f, FeatureManager.a_2, Continuation, com.google.gson.internal.g_2, InstanceFactory {
    public final int a;

    public k(int i) {
        this.a = i;
    }

    /**
     * Returns (list.hashCode() + i) * i2 in int arithmetic, so large values wrap; for hashCode 5,
     * i = 2 and i2 = 31 the result is 217.
     */
    public static int g(int i, int i2, List list) {
        return (list.hashCode() + i) * i2;
    }

    /**
     * Each call makes a new Bundle holding only the key str mapped to str2.
     */
    public static Bundle i(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }

    /**
     * Passes str3 first and the joined str + str2 second to q0_2.b.
     */
    public static void r(String str, String str2, String str3) {
        q0_2.b(str3, new StringBuilder(str).append(str2).toString());
    }

    /**
     * Appends str to the caller's builder, which stays modified, then logs everything the builder
     * holds through the adapter.
     */
    public static void s(StringBuilder sb, String str, ByteDanceMediationAdapter byteDanceMediationAdapter) {
        sb.append(str);
        byteDanceMediationAdapter.log(sb.toString());
    }

    /**
     * Integer division truncates before the add: for 10, 3, 4, 1, 5 it computes 30 / 4 = 7, plus 1
     * gives 8, and max(8, 5) returns 8; an i3 of zero throws ArithmeticException.
     */
    public static int d(int i, int i2, int i3, int i4, int i5) {
        return Math.max((i * i2) / i3 + i4, i5);
    }

    /**
     * Appends the four strings in order, then returns the whole builder content, including
     * anything it held before; sb keeps the appended text.
     */
    public static String m(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        String sb2 = sb.toString();
        return sb2;
    }

    /**
     * Works like m with two strings: the result includes the builder's earlier content, and sb
     * stays extended.
     */
    public static String l(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        String sb2 = sb.toString();
        return sb2;
    }

    public static void q(long j, String str, StringBuilder sb) {
        sb.append(Color.i(j));
        sb.append(str);
    }

    /**
     * Puts the long between the two strings, so ("id=", 42, ";") yields "id=42;".
     */
    public static String j(long j, String str, String str2) {
        return new StringBuilder(str).append(j).append(str2).toString();
    }

    public static String k(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Each call returns a new empty map whose single operations lock on the wrapper; iterating it
     * still needs a synchronized block on the map.
     */
    public static Map n() {
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * Hands JsonUtils a new empty JSONArray as the fallback for key str.
     */
    public static JSONArray o(String str, JSONObject jSONObject) {
        return JsonUtils.getJSONArray(jSONObject, str, new JSONArray());
    }

    /**
     * The style i goes into a new StyleSpan applied from i2 to i3 with flags i4.
     */
    public static void p(int i, SpannableStringBuilder spannableStringBuilder, int i2, int i3, int i4) {
        spannableStringBuilder.setSpan(new StyleSpan(i), i2, i3, i4);
    }

    /**
     * Returns the result of calling P0 on the node with FocusDirection.i; the getClass call only
     * forces a null check on the companion.
     */
    public static boolean t(FocusTargetModifierNode focusTargetModifierNode) {
        FocusDirection.b.getClass();
        return focusTargetModifierNode.P0(FocusDirection.i);
    }

    public static int a(int i, int i2, int i3) {
        return zzpv.zzC(i) + i2 + i3;
    }

    /**
     * Loads the MIDI extractor by name and returns its public no-argument constructor. It throws
     * ClassNotFoundException when that class is absent and ClassCastException from asSubclass when
     * it is not an Extractor.
     */
    @Override
    public final Constructor b() throws ClassNotFoundException, NoSuchMethodException {
        int[] iArr = DefaultExtractorsFactory.f;
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
    }

    /**
     * Ignores the container and returns the one shared UiExecutor.INSTANCE.
     */
    @Override
    public final Object c(InstanceContainer container) {
        LazyInstance<ScheduledExecutorService> scheduledExecutor = ExecutorsRegistrar.a;
        return UiExecutor.INSTANCE;
    }

    @Override
    public final void e(boolean z) {
        // Modes 21 and 22 act only when z is true. Every other mode stores z in
        // FeatureFlags.enabled. Each branch does nothing once FensaTix has recorded its target,
        // and each catches its own failures.
        switch (this.a) {
            case 21:
                if (z) {
                    SettingsFeature feature = SettingsFeature.instance;
                    // Two guards run, first against the class and then against the instance; each
                    // skips its work once recorded.
                    if (!FensaTix.isRecorded(SettingsFeature.class)) {
                        try {
                            SettingsFeature instance = SettingsFeature.instance;
                            // A recorded instance skips only the fetch; the config check below
                            // still runs.
                            if (!FensaTix.isRecorded(instance)) {
                                try {
                                    com.facebook.internal.k appSettings = FetchedAppSettingsManager.k(com.facebook.c_2.b(), false);
                                    // A null result leaves any earlier config in place.
                                    if (appSettings != null) {
                                        SettingsFeature.config = appSettings.n;
                                    }
                                } catch (Throwable th) {
                                    // A failed fetch is recorded against the instance, not the
                                    // class, and control still reaches the config check.
                                    FensaTix.recordCrash(instance, th);
                                }
                            }
                            // enabled is only ever turned on here, so a missing config leaves an
                            // earlier true value unchanged.
                            if (SettingsFeature.config != null) {
                                SettingsFeature.enabled = true;
                                return;
                            }
                            return;
                        } catch (Throwable th2) {
                            FensaTix.recordCrash(SettingsFeature.class, th2);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 22:
                if (z) {
                    Lazy topicsLazy = GpsTopicsManager.a;
                    if (!FensaTix.isRecorded(GpsTopicsManager.class)) {
                        try {
                            // Only true is stored; a false argument never clears this flag.
                            GpsTopicsManager.b.set(true);
                            return;
                        } catch (Throwable th3) {
                            FensaTix.recordCrash(GpsTopicsManager.class, th3);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Covers every mode except 21 and 22, including the listener modes 11 to 13 that
            // invoke uses.
            default:
                if (z) {
                    FeatureFlags flags = FeatureFlags.instance;
                    if (!FensaTix.isRecorded(FeatureFlags.class)) {
                        try {
                            FeatureFlags.enabled.set(true);
                            return;
                        } catch (Throwable th4) {
                            FensaTix.recordCrash(FeatureFlags.class, th4);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    // Unlike modes 21 and 22, this branch also switches the flag off when z is
                    // false.
                    FeatureFlags flags = FeatureFlags.instance;
                    if (!FensaTix.isRecorded(FeatureFlags.class)) {
                        try {
                            FeatureFlags.enabled.set(false);
                            return;
                        } catch (Throwable th5) {
                            FensaTix.recordCrash(FeatureFlags.class, th5);
                            return;
                        }
                    } else {
                        return;
                    }
                }
        }
    }

    /**
     * Applies ColorSpaces.d with the fixed parameters ColorSpaces.e to d, whatever the mode.
     */
    @Override
    public final double f(double d) {
        ColorSpaces colorSpaces = ColorSpaces.INSTANCE;
        TransferParameters transferParameters = ColorSpaces.e;
        colorSpaces.getClass();
        return ColorSpaces.d(transferParameters, d);
    }

    /**
     * Each call returns a new empty map that keeps its keys in natural order.
     */
    @Override
    public final Object h() {
        return new TreeMap();
    }

    @Override
    public final void invoke(Object obj) {
        // A listener of the wrong type for the mode throws ClassCastException. Mode 12 only checks
        // the listener for null and calls nothing on it.
        switch (this.a) {
            case 11:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
            case 12:
                ((AnalyticsListener) obj).getClass();
                return;
            case 13:
                ((AudioOutput.Listener) obj).c();
                return;
            // Modes other than 11 to 13 end here and call a() on an audio output provider
            // listener.
            default:
                ((AudioOutputProvider.Listener) obj).a();
                return;
        }
    }

    /**
     * Ignores the task and always yields the boxed Integer 403.
     */
    @Override
    public final Object then(Task task) {
        return 403;
    }

    /**
     * Both arguments are dropped and the mode is fixed at 12, so invoke only null-checks its
     * listener.
     */
    public k(AnalyticsListener.EventTime time, MediaMetadata metadata) {
        this.a = 12;
    }
}
