/*
 * Lazily builds one ConsentStore, delegating every ConsentProvider call to a ConsentStoreImpl over
 * the default preferences.
 */
package consent

import android.content.Context
import android.preference.PreferenceManager
import app.config7.DefaultDispatchers
import app.privacy.ConsentStoreImpl

/**
 * The app's one consent store, reading the consent tool's values from the default preferences.
 */
class ConsentStore private constructor(delegate: ConsentProvider) : ConsentProvider by delegate {

    companion object {
        @Volatile
        private var instance: ConsentStore? = null

        /**
         * Unlocked fast read first, then a second check under the lock, so racing threads create
         * only one store.
         */
        fun getInstance(context: Context): ConsentStore =
            instance ?: synchronized(this) {
                // The application context keeps the store from holding an activity.
                instance ?: ConsentStore(
                    ConsentStoreImpl(
                        PreferenceManager.getDefaultSharedPreferences(context.applicationContext),
                        true,
                        DefaultDispatchers()
                    )
                ).also { instance = it }
            }
    }
}
