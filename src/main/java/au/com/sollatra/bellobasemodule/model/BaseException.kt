/*
 * Holds an error as a string resource id, an exception or plain text, and getMessage turns it into
 * one display message, preferring the resource id and then non-empty text.
 */
package au.com.sollatra.bellobasemodule.model

import android.content.Context

import au.com.sollatra.bellobasemodule.extension.empty

data class BaseException (
    val messageResId: Int? = null,
    val exception: Exception? = null,
    val messageText: String? = null
) {
    fun getMessage(context: Context) =
        messageResId?.let {
            context.getString(messageResId)
        } ?: run {
            if(messageText.isNullOrEmpty())
                // Null or empty text falls back to the exception's localized message, and to an
                // empty string if there is no exception.
                exception?.localizedMessage ?: String.empty()
            else
                messageText
        }
}
