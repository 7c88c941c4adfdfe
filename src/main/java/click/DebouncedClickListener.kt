package click

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {
    // Delay before a single click fires; a second click within it counts as a double click
    private val intervalMillis: Long = 300
    private var lastClickTime = 0L
    /**
     * The handler is bound to the main looper, so onSingleClick always runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {}

    /**
     * Called for single click.
     */
    abstract fun onSingleClick()

    /**
     * Called for double click.
     */
    abstract fun onDoubleClick()

    /**
     * Each click cancels the pending single click and posts a new one. A click within 300 ms of
     * the previous click cancels that post and fires onDoubleClick. For example, clicks at 0 and
     * 200 ms give one double click and no single click.
     */
    override fun onClick(v: View) {
        handler.removeCallbacksAndMessages(null)
        // Schedule the single click; a second click within the interval cancels it
        handler.postDelayed({
            onSingleClick()
        }, intervalMillis)

        // If it's a double click operation
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
            handler.removeCallbacksAndMessages(null)
            onDoubleClick()
        }
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
