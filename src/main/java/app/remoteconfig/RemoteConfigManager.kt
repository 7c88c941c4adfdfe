/*
 * Sets up Firebase Remote Config on construction with a one-hour minimum fetch interval, defaults
 * from a resource, and a real-time update listener. fetchConfig starts a fetch-and-activate and
 * only logs the outcome. Each real-time update activates the new values and then sets the app-wide
 * night mode from whether the app config's compose callback reports itself available. Settings and
 * defaults are applied through async tasks, so they may not yet be in place when a fetch starts
 * right after construction.
 */
package app.remoteconfig

import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import app.evvovo.getComposeCallback
import au.com.sollatra.basemodule.AppContextProvider
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigManager {
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        // With 3600 seconds, a fetch within one hour of the last successful one is served from the
        // cache rather than the backend.
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Default values from a resource
        remoteConfig.setDefaultsAsync(2132279304)

        // Registered in init, so each manager instance adds its own listener to the shared
        // FirebaseRemoteConfig instance.
        registerUpdateListener()
    }

    fun fetchConfig() {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            onFetchComplete(task)
        }
    }

    private fun registerUpdateListener() {
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                Log.d("FirebaseRemoteHelper", "Updated keys: %s".format(configUpdate.updatedKeys))

                // An update only fetches values; activate makes them visible to getters. Night
                // mode is recomputed afterwards whether activation succeeded or not, because
                // updateNightMode ignores the task.
                remoteConfig.activate().addOnCompleteListener { updateTask ->
                    updateNightMode(updateTask)
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                Log.e("FirebaseRemoteHelper", "Config update error with code: %s".format(error.code), error)
            }
        })
    }

    /**
     * Sets MODE_NIGHT_YES when the callback exists and reports available, and MODE_NIGHT_NO when
     * it is null or reports false; with no app config the mode is left unchanged.
     */
    private fun updateNightMode(task: Task<*>) {
        val appConfiguration =
            AppContextProvider.getAppConfig() ?: return  // Return early if null

        val availability = appConfiguration.getComposeCallback()?.isAvailable(appConfiguration) == true

        if (availability) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    companion object {
        private fun onFetchComplete(task: Task<*>) {
            if (task.isSuccessful) {
                Log.d("FirebaseRemoteHelper", "Config params updated: %s".format(task.result))
            } else {
                Log.e("FirebaseRemoteHelper", "Fetch failed", task.exception)
            }
        }
    }
}
