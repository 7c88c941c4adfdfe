/*
 * Pairs a state type with an optional error message, given either as text or as a string resource
 * id.
 */
package app.result

import android.content.Context
import app.extensions.emptyString
import au.com.sollatra.basemodule.util.commonResources.StateType

data class ViewState(
    val type: StateType,
    val errorMessage: String? = null,
    val errorMessageResId: Int? = null,
) {
    /**
     * The resource id wins over the text, and null or empty text without an id falls back to
     * String.emptyString().
     */
    fun resolveMessage(context: Context): String = when {
        errorMessageResId != null -> context.getString(errorMessageResId)
        !errorMessage.isNullOrEmpty() -> errorMessage
        else -> String.emptyString()
    }
}
