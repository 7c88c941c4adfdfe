package au.com.sollatra.basemodule.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import java.io.Serializable
import java.net.URLEncoder
import kotlin.math.roundToInt

private const val TABLET_SMALLEST_WIDTH_DP = 600

/** The serializable under [key], or null when absent or of another class. */
fun <T : Serializable> Bundle.getSerializableObject(key: String, clazz: Class<T>): T? =
    getSerializableFromBundle(key, clazz)

/** The parcelable extra under [key], or null when absent or of another class. */
fun <T : Parcelable> Intent.getParcelableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(key)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }
    }

fun <T : Parcelable> getParcelableExtraCompat(intent: Intent?, key: String, clazz: Class<T>): T? =
    intent?.getParcelableCompat(key, clazz)

/** True on screens whose smaller side is at least 600dp. */
fun isTabletDevice(context: Context?): Boolean =
    (context?.resources?.configuration?.smallestScreenWidthDp ?: 0) >= TABLET_SMALLEST_WIDTH_DP

/** This many dp in whole pixels of the device, rounded. */
fun dpToPxInt(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

fun convertDpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

/** The text made safe for a URL query; null stays null. */
fun encodeQuery(query: String?): String? = query?.let { URLEncoder.encode(it, Charsets.UTF_8.name()) }

/**
 * [encoded] decoded from the Base64 form that routes carry their predicates in ([asBase64]), or
 * [fallback] when it is null or is no such form.
 */
fun decodeEncoded(encoded: String?, fallback: String?): String? =
    encoded?.let {
        runCatching { String(android.util.Base64.decode(it, android.util.Base64.NO_WRAP), Charsets.UTF_8) }
            .getOrNull()?.takeIf { decoded -> decoded.asBase64() == it }
    } ?: fallback

fun isValidString(value: String?): Boolean = !value.isNullOrBlank()

/** The first of [values] that is neither null nor empty. */
fun firstNotEmpty(vararg values: String?): String? = values.firstOrNull { !it.isNullOrEmpty() }

/** False for null. */
fun Boolean?.safeValue(): Boolean = this ?: false

/** This text, or [other] when this is null or empty. */
fun String?.orElse(other: String?): String? = if (isNullOrEmpty()) other else this

fun String?.hasText(): Boolean = !isNullOrBlank()

fun String?.hasContent(): Boolean = !isNullOrEmpty()

/** This value, or [default] when it is null. */
fun <T> T?.required(default: T): T = this ?: default

fun Context.isDarkThemeOn(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** Runs [block] on the main thread after [delayMillis]. */
fun postDelayed(delayMillis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, delayMillis)
}

/** Runs [block] unless the manager's state is already saved; a transaction error it throws is dropped. */
fun FragmentManager.runSafely(block: () -> Unit) {
    if (isStateSaved) return
    try {
        block()
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}

/** The activity's orientation (Configuration.ORIENTATION_PORTRAIT or _LANDSCAPE). */
fun currentOrientationInt(activity: Activity): Int = activity.resources.configuration.orientation
