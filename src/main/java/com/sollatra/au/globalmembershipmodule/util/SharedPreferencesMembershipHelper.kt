/*
 * Wraps a per-client SharedPreferences file with string read, write and remove helpers. It also
 * offers a Flow that emits a key's current value and then each later change to that key. The flow
 * registers a change listener when collection starts and unregisters it when the collector closes.
 */
package com.sollatra.au.globalmembershipmodule.util

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import app.dordador.provideAccountService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SharedPreferencesMembershipHelper(private val mContext: Context) {

    /**
     * The file name includes the account service's clientId, so each client gets its own
     * preferences file.
     */
    private val prefsName: String = "global.membership.config.${mContext.provideAccountService()?.clientId}"

    private val listeners = mutableMapOf<String, OnSharedPreferenceChangeListener>()

    private fun getPreferences(): SharedPreferences {
        return mContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    fun remove(key: String) {
        getPreferences().edit().remove(key).apply()
    }

    fun getString(sKey: String, defaultValue: String? = null): String? {
        return getPreferences().getString(sKey, defaultValue)
    }

    fun getStringFlow(sKey: String, defaultValue: String? = null): Flow<String?> = callbackFlow {
        val listener = OnSharedPreferenceChangeListener { _, key ->
            if (sKey == key) {
                trySend(getString(sKey, defaultValue))
            }
        }
        getPreferences().registerOnSharedPreferenceChangeListener(listener)
        listeners[sKey] = listener
        // Emits the stored value at once, so collectors receive a value before any change happens.
        send(getString(sKey, defaultValue))

        awaitClose {
            getPreferences().unregisterOnSharedPreferenceChangeListener(listener)
            listeners.remove(sKey)
        }
    }

    fun putString(sKey: String, sValue: String) {
        val editor = getPreferences().edit()
        editor.putString(sKey, sValue)
        editor.apply()
    }
}
