package com.jalsalin.mobile.shared.data

/**
 * The host that the SDK's remote config and telemetry are asked from: the app's back end, as the
 * release endpoints name it (the system property "app.api.host", else http://127.0.0.1:8080). It is
 * read once, when the SDK is set up at the app's start.
 */
internal fun serviceHost(): String = System.getProperty("app.api.host") ?: "http://127.0.0.1:8080"
