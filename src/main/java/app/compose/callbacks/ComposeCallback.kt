package app.compose.callbacks

import android.content.Context
import androidx.compose.runtime.Composer

interface ComposeCallback {

    /**
     * Receives the caller's Composer and its changed bitmask.
     */
    fun shouldRender(
        composer: Composer,
        changed: Int
    ): Boolean

    fun isAvailable(context: Context): Boolean
}
