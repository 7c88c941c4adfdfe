/*
 * Declares the read-only app, build and device values that an implementing class must supply;
 * nothing here computes or stores them.
 */
package com.sollatra.au.globalmembershipmodule.service

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface AppInfo {
    val apiKey: String
    val isDebug: Boolean
    val appVersion: String
    val brand: String
    val market: String
    val clientId: String
    val deviceId: String
    val locale: String
}
