// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry does not serve.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

class FirebaseRemoteConfigException(message: String, val code: Code = Code.UNKNOWN) : FirebaseException(message) {

    enum class Code {
        UNKNOWN,
        CONFIG_UPDATE_STREAM_ERROR,
        CONFIG_UPDATE_MESSAGE_INVALID,
        CONFIG_UPDATE_NOT_FETCHED,
        CONFIG_UPDATE_UNAVAILABLE
    }
}
