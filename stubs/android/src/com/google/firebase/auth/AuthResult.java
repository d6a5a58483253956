// Stand-in for Firebase Auth's AuthResult (firebase-auth is not served here): the outcome of a
// sign-in, with the user it signed in. No sign-in happens here, so no AuthResult is ever made.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
