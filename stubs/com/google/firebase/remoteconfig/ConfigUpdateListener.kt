// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry does not serve.
package com.google.firebase.remoteconfig

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

class ConfigUpdate(val updatedKeys: Set<String>)
