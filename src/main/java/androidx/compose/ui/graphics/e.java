/*
 * Static wrappers for media metrics builders and for a package checksum request. Each one makes a
 * single platform call and adds no state or checks of its own.
 */
package androidx.compose.ui.graphics;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

import java.security.cert.CertificateEncodingException;
import java.util.List;

public final class e {
    public static PlaybackErrorEvent.Builder e() {
        return new PlaybackErrorEvent.Builder();
    }

    /**
     * Asks for checksums of the named package without its split APKs; results arrive later through
     * the listener, and a missing package throws NameNotFoundException.
     */
    public static void j(PackageManager packageManager, String str, List list, PackageManager.OnChecksumsReadyListener onChecksumsReadyListener)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, list, onChecksumsReadyListener);
    }

    public static void m(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }

    /**
     * The duration is taken in milliseconds, as the setter's name requires.
     */
    public static void n(PlaybackMetrics.Builder builder, long millis) {
        builder.setMediaDurationMillis(millis);
    }

    public static void o(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    /**
     * The codec name is stored as given, with no checks.
     */
    public static void p(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }
}
