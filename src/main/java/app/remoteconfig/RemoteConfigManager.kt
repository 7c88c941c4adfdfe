package app.remoteconfig

import androidx.appcompat.app.AppCompatDelegate
import app.evvovo.getComposeCallback
import au.com.sollatra.basemodule.AppContextProvider
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import yw.c_2
import yw.l_2

class RemoteConfigManager {
    private val remoteConfig: com.google.firebase.remoteconfig.a_2 = Cw.a_2.a(kw.a_2.a)

    /**
     * Every instance registers its own update listener from here, after the settings and defaults
     * are applied.
     */
    init {
        val configSettings = l_2.b_2().e(3600L).c()
        remoteConfig.t(configSettings)
        // Default values from a resource
        remoteConfig.v(2132279304)

        registerUpdateListener()
    }

    /**
     * A failed fetch is only logged by onFetchComplete; nothing is retried or rethrown.
     */
    fun fetchConfig() {
        remoteConfig.j().addOnCompleteListener { task ->
            onFetchComplete(task)
        }
    }

    private fun registerUpdateListener() {
        remoteConfig.h(object : c_2 {
            override fun a(configUpdate: yw.b_2) {
                qC.a_2.a.u("FirebaseRemoteHelper").a("Updated keys: %s", configUpdate.b())

                // The task result is not inspected; night mode follows only the compose callback's
                // availability.
                remoteConfig.g().addOnCompleteListener { updateTask ->
                    updateNightMode(updateTask)
                }
            }

            // Update errors are only logged; no state is changed here.
            override fun b(error: FirebaseRemoteConfigException) {
                qC.a_2.a.u("FirebaseRemoteHelper").q(error, "Config update error with code: %s", error.a())
            }
        })
    }

    private fun updateNightMode(task: Task<*>) {
        val appConfiguration =
            AppContextProvider.getAppConfig() ?: return  // Return early if null

        // A missing config callback counts as unavailable, since only an explicit true selects
        // night mode.
        val availability = appConfiguration.getComposeCallback()?.isAvailable(appConfiguration) == true

        if (availability) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    companion object {
        /**
         * On success the task result is logged; on failure its exception is logged.
         */
        private fun onFetchComplete(task: Task<*>) {
            if (task.isSuccessful) {
                qC.a_2.a.u("FirebaseRemoteHelper").a("Config params updated: %s", task.result)
            } else {
                qC.a_2.a.u("FirebaseRemoteHelper").d(task.exception, "Fetch failed")
            }
        }
    }
}
