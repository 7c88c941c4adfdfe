/*
 * Describes text that is either a literal string or an Android string resource, turned into a
 * String by getValue. NonRes returns its value directly. Res looks up its id after resolving each
 * nested argument recursively into a format argument, and can lowercase the result. Both
 * subclasses are Java- and kotlinx-serializable, so a source can be stored or passed along and
 * resolved later with a context.
 */
package au.com.sollatra.core.ui.utils

import android.content.Context
import android.content.res.Resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import java.io.Serializable
import java.util.Locale

import kotlinx.serialization.Serializable as KSerializable

@KSerializable
sealed class StringSource : Serializable {

    /**
     * A missing id returns defaultValue, while a missing nested argument falls back to its own
     * getValue default instead.
     */
    private fun resolveResource(res: Res, context: Context, defaultValue: String): String {
        return try {
            val args =
                res.args?.map {
                    it.getValue(context)
                }

            // A null args list uses the plain lookup; an empty list still takes the formatting
            // overload with no arguments.
            args?.let {
                context.resources.getString(
                    res.id,
                    *args.toTypedArray()
                )
            } ?: context.resources.getString(res.id)
        } catch (e: Resources.NotFoundException) {
            defaultValue
        }
    }

    /**
     * Lowercasing uses Locale.ROOT, so the result does not depend on the device language; a NonRes
     * value is returned unchanged and ignores defaultValue.
     */
    fun getValue(context: Context, defaultValue: String = ""): String =
        (this as? Res)?.let {
            resolveResource(it, context, defaultValue).let { value ->
                if (it.lowercase) {
                    value.lowercase(Locale.ROOT)
                } else {
                    value
                }
            }
        } ?: (this as NonRes).value

    @Composable
    fun getValue(defaultValue: String = ""): String = getValue(LocalContext.current, defaultValue)

    @KSerializable
    data class NonRes(
        val value: String
    ) : StringSource()

    @KSerializable
    data class Res(
        val id: Int,
        val args: List<StringSource>? = null,
        val lowercase: Boolean = false
    ) : StringSource()
}
