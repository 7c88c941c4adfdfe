/*
 * Sets Crashlytics custom keys through one instance fetched when the companion object first loads,
 * naming each key by its CrashlyticsKeys value.
 */
package app.session

import au.com.sollatra.basemodule.util.crashlytics.CrashlyticsKeys
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsHelper {
    companion object {
        private var crashlytics = FirebaseCrashlytics.getInstance()

        fun setKey(key: CrashlyticsKeys, value: String) {
            crashlytics.setCustomKey(key.key, value)
        }
    }
}
