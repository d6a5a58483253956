// Stand-in for Firebase Auth's AuthCredential (firebase-auth is not served here): the credential a
// social sign-in hands over. It holds the provider it came from; nothing here signs anyone in.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
