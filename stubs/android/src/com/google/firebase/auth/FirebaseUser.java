// Stand-in for Firebase Auth's FirebaseUser (firebase-auth is not served here): a signed-in user,
// with the members the app reads. No sign-in happens here, so no user is ever current.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FirebaseUser {
    @NonNull
    public abstract String getUid();

    @Nullable
    public abstract String getEmail();
}
