// Stand-in for Firebase Remote Config's Kotlin entry point (firebase-config is not served here):
// Firebase.remoteConfig gives the app's FirebaseRemoteConfig.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
