/*
 * Context helpers for dial and telephony checks, the app label, toasts, swipe-refresh colours and
 * opening URLs. Toasts go through showToast, which ignores null text, or showCustomToast, which
 * inflates a custom layout; openUrl falls back to a caller callback or a toast when no app can
 * open the link.
 */
package app.extensions

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.sollatra.basemodule.AppColors
import au.com.sollatra.basemodule.AppFonts
import au.com.sollatra.basemodule.AppStrings
import au.com.sollatra.basemodule.LayoutIds
import au.com.sollatra.basemodule.ViewIds
import colors.getColorEx
import fonts.FontLoader

fun Context.canMakeCall(): Boolean {
    val phoneIntent = Intent(Intent.ACTION_DIAL)
    // True when at least one installed activity handles ACTION_DIAL.
    return phoneIntent.resolveActivity(packageManager) != null
}

fun Context.hasTelephony(): Boolean {
    val packageHasTelephony = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    val packageHasTelephonyCdma = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA)
    return packageHasTelephony || packageHasTelephonyCdma
}

fun Context.getAppName(): String {
    return if (applicationInfo != null) {
        val stringID = applicationInfo.labelRes
        // A labelRes of 0 means there is no string resource, so the plain label text is used.
        if (stringID == 0) applicationInfo.nonLocalizedLabel.toString() else getString(stringID)
    } else {
        val stringID = applicationInfo.labelRes
        getString(stringID)
    }
}

@SuppressLint("ShowToast")
fun Context.makeStyledToast(text: String, duration: Int): Toast {
    val toast = Toast.makeText(this, text, duration)
    FontLoader.loadFont(
            applicationContext,
            AppFonts.defaultFont
    )
    // The toast is returned without being shown; showToast calls show().
    return toast
}

fun Context.setRefreshColors(swipe: SwipeRefreshLayout) {
    // The refresh spinner cycles through the primary colour, then the secondary.
    swipe.setColorSchemeColors(
            this.getColorEx(AppColors.primaryColor),
            this.getColorEx(AppColors.secondaryColor)
    )
}

/**
 * Extension function OPEN URL
 */
fun Context.openUrl(url: String, onException: (() -> Unit)? = null): Unit? {
    try {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets the browser start from a non-Activity context.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        browserIntent.data = Uri.parse(url)
        startActivity(browserIntent)
        return Unit
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        // A supplied callback returns Unit, which is non-null, so the fallback toast shows only
        // when no callback was passed.
        return onException?.invoke() ?: showToast(getString(AppStrings.noAppForUrl))
    }
}

fun Context.showToast(text: String?, duration: Int = Toast.LENGTH_SHORT): Unit? =
    text?.let {
        makeStyledToast(text, duration).show()
    }

fun Context.showCustomToast(text: String?, duration: Int = Toast.LENGTH_SHORT): Unit? =
    text?.let {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null root leaves the layout without parent layout params; the text goes
        // into the view with the toastText id.
        val layout = inflater.inflate(
                LayoutIds.customToast,
                null
        )

        (layout.findViewById<View>(
                ViewIds.toastText
        ) as TextView).text = text

        with (
                Toast(applicationContext)
        ) {
            // Anchors the toast at the bottom, stretched across the width, with zero offsets.
            setGravity(
                    Gravity.BOTTOM or Gravity.FILL_HORIZONTAL,
                    0,
                    0
            )
            setDuration(duration)
            setView(layout)
            show()
        }
    }
