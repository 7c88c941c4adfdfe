package au.com.sollatra.basemodule.util

import android.os.AsyncTask

/**
 * Work done off the main thread whose result is handed back on it ([onPostExecute]).
 */
@Suppress("DEPRECATION")
abstract class BackgroundTask : AsyncTask<Any, Void, Any>()
