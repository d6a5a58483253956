/*
 * Routes sign-in and status callbacks onto one FirebaseAuth instance. A successful sign-in passes
 * the user and response to FirebaseAuth.h with two true flags. An error status calls auth.d, but
 * only for three listed codes.
 */
package firebase.auth.parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzahv;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import firebase.auth.callback.SignInCallback;
import firebase.auth.callback.StatusCallback;

public final class FirebaseAuthCallbacks implements SignInCallback, StatusCallback {
    public final FirebaseAuth auth;

    public FirebaseAuthCallbacks(FirebaseAuth firebaseAuth) {
        auth = firebaseAuth;
    }

    @Override
    public final void onSignInSuccess(zzahv response, FirebaseUser firebaseUser) {
        FirebaseAuth firebaseAuth = auth;
        // getClass throws NullPointerException here if auth is null, before the static call runs.
        firebaseAuth.getClass();
        FirebaseAuth.h(firebaseAuth, firebaseUser, response, true, true);
    }

    @Override
    public final void onStatusError(Status status) {
        // Status codes outside the three checked ones are ignored with no side effects.
        int statusCode = status.getStatusCode();
        // Only these status codes reach the auth instance
        if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005) {
            auth.d();
        }
    }
}
