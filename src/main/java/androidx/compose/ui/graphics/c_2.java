/*
 * Static one-line wrappers around platform calls for ad selection, measurement deletion,
 * credentials and HTTP requests. Each method makes one call and hands back what that call returns,
 * or nothing for the void ones, so callers reach these APIs through plain static methods.
 */
package androidx.compose.ui.graphics;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.common.AdTechIdentifier;
import android.adservices.measurement.DeletionRequest;
import android.credentials.CreateCredentialException;
import android.net.Uri;
import android.net.http.HttpEngine;
import android.net.http.UrlRequest;
import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.BeginGetCredentialResponse;

public final class c_2 {
    /**
     * Builds an identifier from a fixed domain string on each call; nothing is cached.
     */
    public static AdTechIdentifier C() {
        return AdTechIdentifier.fromString("facebook.com");
    }

    /**
     * Returns the same builder after setting its trusted scoring signals URI to Uri.EMPTY, so
     * calls can still be chained.
     */
    public static AdSelectionConfig.Builder c(AdSelectionConfig.Builder builder) {
        return builder.setTrustedScoringSignalsUri(Uri.EMPTY);
    }

    public static AdTechIdentifier e() {
        return AdTechIdentifier.fromString("");
    }

    public static DeletionRequest.Builder f(DeletionRequest.Builder builder) {
        return builder.setOriginUris(null);
    }

    /**
     * Passes the type and message strings straight to the platform exception's constructor.
     */
    public static CreateCredentialException h(String str, String str2) {
        return new CreateCredentialException(str, str2);
    }

    /**
     * The builder comes from the given engine, with the URL and callback passed through as given.
     */
    public static UrlRequest.Builder m(HttpEngine httpEngine, String str, UrlRequest.Callback callback) {
        return httpEngine.newUrlRequestBuilder(str, null, callback);
    }

    public static BeginGetCredentialRequest.Builder o() {
        return new BeginGetCredentialRequest.Builder();
    }

    // Intentionally does nothing
    public static void t() {
    }

    /**
     * Appends one action to the response builder; repeated calls add one more action each.
     */
    public static void z(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAction(action);
    }
}
