package au.com.sollatra.basemodule.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.AnimationIds
import java.io.File
import java.net.Inet4Address
import java.net.NetworkInterface

/** Opens [url] in whatever app handles it; nothing happens when no app can. */
fun Context.launchUrl(url: String?) {
    if (url.isNullOrBlank()) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.w("launchUrl", "No app to open $url", e)
    }
}

/** Loads [url] into this view (see [ImageUtils.loadImage]). */
fun ImageView.loadImage(url: String?) = ImageUtils.loadImage(this, url)

fun ImageView.loadImageFromUrl(url: String?) = ImageUtils.loadImage(this, url)

/** The address of the image service's copy of [url] at width by height, fitted by [mode]. */
fun getResizedImageUrl(url: String?, width: Int, height: Int, mode: String = "fit"): String =
    ImageUtils.buildImageUrl(url, width, height, method = mode)

/** Writes [message] to the log under [tag] at [level]. */
fun logMessage(tag: String, message: String, level: LogLevel = LogLevel.DEBUG) {
    when (level) {
        LogLevel.VERBOSE -> Log.v(tag, message)
        LogLevel.DEBUG -> Log.d(tag, message)
        LogLevel.INFO -> Log.i(tag, message)
        LogLevel.WARN -> Log.w(tag, message)
        LogLevel.ERROR -> Log.e(tag, message)
    }
}

/** Writes [message] to the log as a warning, with this text as the tag. */
fun String.logWithDefaults(message: String) = logMessage(this, message, LogLevel.WARN)

/** The device's first IPv4 address on a network that is up, or null when it has none. */
fun getLocalIpAddress(): String? = try {
    NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        .filter { it.isUp && !it.isLoopback }
        .flatMap { it.inetAddresses.toList() }
        .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
        ?.hostAddress
} catch (e: Exception) {
    null
}

/** Keeps the rows now on screen from being recycled. */
fun RecyclerView.disableSetRecyclableForChildren() {
    for (index in 0 until childCount) {
        getChildViewHolder(getChildAt(index))?.setIsRecyclable(false)
    }
}

/** The animations of a screen that opens: it slides in while the one below fades. */
fun Activity.applyOpenTransition() {
    @Suppress("DEPRECATION")
    overridePendingTransition(AnimationIds.enter, AnimationIds.exit)
}

/** Closes the screen with the animations of going back. */
fun Activity.finishWithTransitionOutAnimation() {
    finish()
    @Suppress("DEPRECATION")
    overridePendingTransition(AnimationIds.fragmentPopEnterAnim, AnimationIds.popExit)
}

/** A new empty JPEG file in the app's cache, its name starting with [prefix]. */
fun Context.createTempImageFile(prefix: String): File = File.createTempFile(prefix, ".jpg", cacheDir)

/** This text's UTF-8 bytes in Base64, on one line. */
fun String.asBase64(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

/**
 * Shows the text as a link in [enabledColor] while [enabled], and in its own plain colour (and not
 * clickable) otherwise. Calling it again on a recycled view keeps that plain colour.
 */
fun TextView.setTextEnabled(enabled: Boolean, @ColorRes enabledColor: Int) {
    val plainColor = textColors.getColorForState(intArrayOf(), textColors.defaultColor)
    setTextColor(
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(ContextCompat.getColor(context, enabledColor), plainColor)
        )
    )
    isEnabled = enabled
}
