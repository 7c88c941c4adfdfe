// Stand-in for Firebase Remote Config's Kotlin extension (com.google.firebase:firebase-config),
// which the registry does not serve: Firebase.remoteConfig is the default instance.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
