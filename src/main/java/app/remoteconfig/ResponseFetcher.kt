/*
 * Starts a new thread that calls onSuccess with String.emptyString(), so the callback runs off the
 * caller's thread; with a null callback the thread does nothing.
 */
package app.remoteconfig

import android.content.Context
import app.extensions.emptyString

object ResponseFetcher {

    interface ResponseCallback {
        fun onSuccess(response: String)
    }

    fun fetchAsync(context: Context, callback: ResponseCallback?) {
        Thread {
            notifySuccess(callback)
        }.start()
    }

    private fun notifySuccess(callback: ResponseCallback?) {
        callback?.onSuccess(String.emptyString())
    }
}
