package session

import app.storage.SessionPrefs

private const val KEY_SESSION_TIMESTAMP = "sessionTimestamp"

/** The start time (epoch milliseconds, as text) of the current app session; null if none is stored. */
fun getSessionTimestamp(): String? = SessionPrefs.store?.readString(KEY_SESSION_TIMESTAMP, null)

fun setSessionTimestamp(timestamp: String) {
    SessionPrefs.store?.putString(KEY_SESSION_TIMESTAMP, timestamp)
}
