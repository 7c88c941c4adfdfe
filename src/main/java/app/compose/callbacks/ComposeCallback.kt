/*
 * Declares a contract pairing a composable render check with a context-based availability check.
 */
package app.compose.callbacks

import android.content.Context
import androidx.compose.runtime.Composable

interface ComposeCallback {

    @Composable
    fun shouldRender(): Boolean

    fun isAvailable(context: Context): Boolean
}
