/*
 * Top-level Android helpers for unit conversion (dp, sp, px), screen and device queries, Base64
 * and MD5 string handling, HTML link wiring, bitmap reloading, and opening URLs, PDFs and maps. No
 * state is shared between calls; screen and density values are read on each call, either from the
 * system resources or from an Activity's window. Some helpers read the context supplied by
 * AppContextProvider. The URL helpers route through one another: openUrl picks an external app, a
 * PDF viewer or the in-app web view, and the fallbacks chain from openInCustomTab or
 * openGoogleMaps to openExternalLink or openUrl, with a toast when nothing can open the link.
 */
package au.com.sollatra.basemodule.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import app.extensions.emptyString
import app.extensions.showToast
import router.Router

import au.com.sollatra.basemodule.AnimationIds
import au.com.sollatra.basemodule.AppColors
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.AppStrings
import au.com.sollatra.basemodule.Form
import au.com.sollatra.basemodule.ResourceConstants
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.basemodule.widget.cardview.CSCardView

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.io.Serializable
import java.math.BigInteger
import java.net.URI
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Base64
import java.util.Locale
import java.util.concurrent.ThreadLocalRandom
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Casts this layout to CSCardView, so any other layout type throws ClassCastException for types 1
 * to 3. Type 1 sets the first two corner flags, type 3 sets the last two, and type 2 clears all
 * four; any other type leaves the corners unchanged.
 */
fun ConstraintLayout.setCardViewType(viewType: Int) {
    when (viewType) {
        1 -> {
            (this as CSCardView).setRoundedCorners(true,
                true,
                false,
                false)
        }
        2 -> {
            (this as CSCardView).setRoundedCorners(false,
                false,
                false,
                false)
        }
        3 -> {
            (this as CSCardView).setRoundedCorners(false,
                false,
                true,
                true)
        }
    }
}

fun Context?.getHorizontalMargin(): Int {
    // Half of what is left after the content width is taken from the full system screen width.
    // When getContentWidthWithPadding returns the smallest screen side, a portrait screen 1080 px
    // wide gives (1080 - 1080) / 2 = 0.
    return (getScreenWidth() - this.getContentWidthWithPadding()) / 2
}

fun Context.setHtmlTextWithLinks(
    text: TextView,
    html: String?,
    clickAction: ((Context, String) -> Unit)?,
) {
    val sequence = Html.fromHtml(html)
    val spannableStringBuilder = SpannableStringBuilder(sequence)
    // Collects every link span the HTML parser produced, so each one can be replaced by a span
    // that calls clickAction instead of opening the URL.
    val urlSpans: Array<URLSpan?> = spannableStringBuilder.getSpans(
        0,
        sequence.length,
        URLSpan::class.java,
    )
    for (span in urlSpans) {
        this.replaceUrlSpan(spannableStringBuilder, span!!, clickAction)
    }
    text.text = spannableStringBuilder
    // Without LinkMovementMethod, the TextView does not pass taps to ClickableSpans, so the
    // replaced links would never fire.
    text.movementMethod = LinkMovementMethod.getInstance()
}

fun FragmentManager?.runIfStateNotSaved(onCommitUnit: (() -> Unit)?) {
    try {
        // Runs the block only when the manager is non-null and its state is not saved yet. An
        // IllegalStateException thrown by the block itself is also caught and only printed.
        if (this?.isStateSaved == false) {
            onCommitUnit?.invoke()
        }
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}

fun spToPx(sp: Float): Int {
    val r = Resources.getSystem()
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        r?.displayMetrics,
    )
    return px.toInt()
}

fun spToPx(sp: Int) = spToPx(sp.toFloat())

fun FragmentManager?.runIfNotDestroyed(onCommitUnit: (() -> Unit)?) {
    try {
        // Runs the block only when the manager is non-null and it is not destroyed.
        // IllegalStateException from the block is swallowed as well.
        if (this?.isDestroyed == false) {
            onCommitUnit?.invoke()
        }
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}

/**
 * Gives ListResult(null) as soon as any argument is null; otherwise it gives a list of all values
 * in order. With no arguments it gives an empty list.
 */
fun <T : Any> toOptional(vararg optionals: T?): ListResult<T> {
    for (value in optionals) {
        if (value == null) return ListResult(null)
    }
    val list = optionals.map { it!! }
    return ListResult(list)
}

/**
 * Maps a known tenant string to its fixed app id; any unknown tenant gives an empty string.
 */
fun Context.getTenantAppId(tenant: String): String {
    return when (tenant) {
        TenantForAppType.SOLLATRA.tenant -> {
            "carsalesapp"
        }
        TenantForAppType.BIKESALES.tenant -> {
            "bikesalesapp"
        }
        TenantForAppType.CHILEAUTOS.tenant -> {
            "chileautosapp"
        }
        TenantForAppType.SOLOAUTOS.tenant -> {
            "soloautosapp"
        }
        TenantForAppType.CARAVANCAMPINGSALES.tenant -> {
            "caravansalesapp"
        }
        TenantForAppType.BOATSALES.tenant -> {
            "boatsalesapp"
        }
        else -> {
            String.emptyString()
        }
    }
}

fun String.base64UrlDecode(): String {
    return try {
        // Uses the URL-safe Base64 alphabet, so '-' and '_' are decoded; bad input throws and the
        // literal text "null" is returned instead.
        val decodedBytes = Base64.getUrlDecoder().decode(this)
        String(decodedBytes, Charsets.UTF_8)
    } catch (e: Exception) {
        "null"
    }
}

fun String.base64UrlDecodeOrDefault(defaultValue: String = String.emptyString()): String {
    return try {
        val decodedBytes = Base64.getUrlDecoder().decode(this)
        // After decoding, each "%2B" is turned back into "+"; any decoding failure returns
        // defaultValue.
        String(decodedBytes, Charsets.UTF_8).replace("%2B", "+")
    } catch (e: Exception) {
        defaultValue
    }
}

/**
 * Deep copy by Java serialization: the object is written to a byte array and read back as a new
 * graph. Every object reachable from obj must be Serializable, or writeObject throws
 * NotSerializableException to the caller.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Serializable> deepCopy(obj: T?): T? {
    obj ?: return null
    val bos = ByteArrayOutputStream()
    val out = ObjectOutputStream(bos)
    out.writeObject(obj)
    out.close()
    val bis = ByteArrayInputStream(bos.toByteArray())
    val ois = ObjectInputStream(bis)
    return ois.readObject() as T
}

// Falls back to 2 when no application context is available.
fun dpToPx(dp: Float): Int {
    return if (AppContextProvider.getContext()?.resources?.displayMetrics != null) {
        // applyDimension multiplies by the display density and toInt truncates: 10 dp at density
        // 2.75 gives 27.5, which becomes 27.
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            AppContextProvider.getContext()?.resources?.displayMetrics,
        ).toInt()
    } else {
        2
    }
}

inline fun dpToPx(dp: Int): Int {
    return dpToPx(dp.toFloat())
}

/**
 * Both this extension and the top-level dpToPx(Int) would compile to the same JVM method
 * dpToPx(int), so the JvmName keeps them apart.
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)

@JvmName("floatDpToPx")
fun Float.dpToPx(): Int = dpToPx(this)

/** [dpToPx] of this value, for callers that read it as a property. */
val Int.dpToPx: Int
    get() = dpToPx(this)

val Float.dpToPx: Int
    get() = dpToPx(this)

/**
 * Encodes the UTF-8 bytes with the URL-safe alphabet, including '=' padding; on an exception it
 * gives the literal text "null".
 */
fun String.base64UrlEncode(): String {
    return try {
        Base64.getUrlEncoder().encodeToString(this.toByteArray(Charsets.UTF_8))
    } catch (e: Exception) {
        "null"
    }
}

fun postDelayed2(
    delayInMillis: Long,
    block: () -> Unit,
) {
    // Always posts to the main looper, so block runs on the main thread even when called from a
    // background thread. No Handler is returned, so the post cannot be cancelled.
    Handler(Looper.getMainLooper()).postDelayed({
        block()
    }, delayInMillis)
}

fun generateRandomId(): Long {
    // The bounds are 10^15 inclusive and 10^16 exclusive, so every id has exactly 16 decimal
    // digits.
    return ThreadLocalRandom.current().nextLong(1_000_000_000_000_000L, 10_000_000_000_000_000L)
}

fun FragmentActivity.getRealScreenWidthDp(): Int {
    val point = Point()
    // getRealSize includes system bars. When windowManager or the display is null, point stays 0,0
    // and the result is 0.
    windowManager?.defaultDisplay?.getRealSize(point)
    val density = resources.displayMetrics.density
    // For example, 1080 px at density 2.625 gives 411.4, which rounds to 411.
    return (point.x / density).roundToInt()
}

fun Context.getDisplayWidthDp(): Float {
    val displayMetrics = DisplayMetrics()
    (this as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    val widthPixels = displayMetrics.widthPixels
    return pxToDp(widthPixels).toFloat()
}

/**
 * When the fragment has no activity, the width is null and valueOrDefault is given 0f.
 */
fun Fragment.getFragmentScreenWidthDp(): Float = activity?.getDisplayWidthDp().valueOrDefault(0f)

/** The width [fragment]'s screen offers its list, in dp, as [getFragmentScreenWidthDp]. */
fun fragmentBottomOffset(fragment: Fragment): Float = fragment.getFragmentScreenWidthDp()


fun Context.getAppVersionName(): String? {
    return packageManager.getPackageInfo(packageName, 0).versionName
}

internal fun getThemeName(context: Context?): String {
    // Masks uiMode down to its night bits. A null context, resources or configuration gives null,
    // which leads to "light".
    val currentNightMode = context?.resources?.configuration?.run {
        this.uiMode and Configuration.UI_MODE_NIGHT_MASK
    }

    return if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
        "dark"
    } else {
        "light"
    }
}

/**
 * isPhone returns false when the resource lookup fails, so a failure is reported as
 * "androidTablet".
 */
fun Context.getDeviceType(): String = if (isPhone(this)) "androidPhone" else "androidTablet"

fun Context.loadBitmapFromUri(mImageCaptureUri: Uri): Bitmap? {
    try {
        // Only IOException is caught here; an exception from the non-null assertions below reaches
        // the caller.
        var bitmap: Bitmap? = MediaStore.Images.Media.getBitmap(contentResolver, mImageCaptureUri)
        if (bitmap == null) return null
        val exifRotator = ExifRotator(this)
        bitmap = exifRotator.rotateImageIfRequired(bitmap, mImageCaptureUri.path!!, mImageCaptureUri)!!
        // Writes the rotated bitmap back over the same Uri as JPEG before returning it.
        return saveBitmap(this, bitmap, mImageCaptureUri)
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }
}

fun getPathAndQuery(url: String?): String {
    return try {
        // A URI with path /a/b and query c=1 gives "/a/b?c=1"; an empty path becomes "/". A null
        // or malformed url throws inside this try and gives an empty string.
        val uri = URI(url)
        var path: String? = uri.path
        if (path.isNullOrEmpty()) path = "/"
        var query: String? = uri.query
        query = if (query == null) "" else "?" + query
        "$path$query"
    } catch (e: Exception) {
        String.emptyString()
    }
}

fun Context?.getContentWidthWithPadding(): Int {
    // Outside an Activity this size is 0, because getSmallestScreenSizePx cannot read the display.
    val screenWidth = this.getSmallestScreenSizePx()
    if (isTablet(this) and this.isLandscape() && this != null) {
        val resources: Resources? = this.resources
        if (resources != null) {
            // margin is twice the content margin and is taken off twice, and the gutter is 1.5
            // times the content margin. With a 1600 px side and a 40 px margin: (1600 - 80 - 80 -
            // 60) / 2 = 690.
            val margin = resources.getDimensionPixelSize(Form.contentMargin).valueOrDefault(0) * 2
            val gutter = (resources.getDimensionPixelSize(Form.contentMargin).valueOrDefault(0).toDouble() * 1.5).toInt()
            val contentWidth = (screenWidth - margin - margin - gutter) / 2
            // If the 690 px column is under a 720 px minimum width, the result grows to 720 * 2 +
            // 80 + 80 + 60 = 1660 px. Otherwise the screen size is returned.
            if (contentWidth < resources.getDimensionPixelSize(Form.contentMinWidth).valueOrDefault(0)) {
                return resources.getDimensionPixelSize(Form.contentMinWidth).valueOrDefault(0) * 2 +
                    margin + margin + gutter
            }
        }
    }
    return screenWidth
}

/**
 * Reads the system resources, so the value is the whole display width and ignores the window the
 * app runs in.
 */
fun getScreenWidth() = Resources.getSystem().displayMetrics.widthPixels

inline fun getScreenHeight() = Resources.getSystem().displayMetrics.heightPixels

inline fun buildTabTrackingViewData(memberTrackingId: String, eventLabel: String): TrackingViewData {
    // The event category and action are fixed, so only the member id and label change between
    // tabs.
    return TrackingViewData(
        ga5ViewData = Ga5ViewData(
            eventName = "interaction",
            attributes = mapOf(
                "membertrackingid" to memberTrackingId,
                "eventcategory" to "tab",
                "eventlabel" to eventLabel,
                "eventaction" to "click"
            )
        )
    )
}

fun Context?.getSmallestScreenSizePx(): Int {
    val display = (this as? Activity)?.windowManager?.defaultDisplay
    val size = Point()
    display?.getRealSize(size)
    val width = size.x
    val height = size.y
    // Returns the shorter side, so the value does not change with rotation; a non-Activity context
    // gives 0.
    return if (width > height) height else width
}

@JvmOverloads
fun Context.getTintedDrawable(
    @DrawableRes drawableResId: Int,
    @ColorRes colorResId: Int,
    theme: Resources.Theme? = null,
): Drawable {
    val drawable = ResourcesCompat.getDrawable(resources, drawableResId, theme)
    val color = getColorCompat(colorResId)
    // mutate() gives this drawable its own state, so the color filter does not tint other
    // drawables loaded from the same resource.
    drawable!!.mutate()
    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    return drawable
}

/**
 * isPDF defaults from the URL. The external browser takes priority, then a PDF viewer, then the
 * in-app web view.
 */
fun Context.openUrl(url: String, openInExternalBrowser: Boolean = false, isPDF: Boolean = isPdfUrl(url)) {
    when {
        openInExternalBrowser -> openExternalLink(url)
        isPDF -> {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(Uri.parse(url), "application/pdf")
            try {
                this.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // When no app can show PDFs, the same URL goes to a Custom Tab.
                openInCustomTab(
                    url,
                )
            }
        }
        else -> {
            openWebViewActivity(
                url,
                isPdf = isPDF
            )
        }
    }
}

fun Context?.isLandscape(): Boolean {
    return try {
        // A null context gives false, as does any exception.
        this?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
    } catch (e: Exception) {
        false
    }
}
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    return activeNetwork != null && activeNetwork.isAvailable
}

fun String?.isNotNullOrEmpty(): Boolean {
    return !this.isNullOrEmpty()
}

/** [isNotNullOrEmpty] of [value], in the call form isNotNullOrEmpty(x). */
@JvmName("isNotNullOrEmptyOf")
fun isNotNullOrEmpty(value: String?): Boolean = value.isNotNullOrEmpty()

fun isPdfUrl(url: String?): Boolean {
    return if (url.isNullOrBlank()) {
        false
    } else {
        // Lowercasing and trimming make " Report.PDF " match, but "file.pdf?x=1" does not, because
        // the query follows the extension.
        url.lowercase(Locale.ROOT).trim().endsWith(".pdf")
    }
}

fun isPhone(context: Context): Boolean {
    return try {
        // Gives the opposite of the resource boolean that isTablet reads. Both return false when
        // the lookup fails, so a failure counts as neither a phone nor a tablet.
        !context.resources.getBoolean(ResourceConstants.resourceId)
    } catch (e: Exception) {
        false
    }
}

inline fun isPortrait(context: Context): Boolean {
    return try {
        context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    } catch (e: Exception) {
        false
    }
}

/** [isPortrait] of this context, for callers that read it as a property. */
val Context.isPortrait: Boolean
    /**
     * The getter of a property named isPortrait compiles to the JVM name isPortrait, the same as
     * the function of that name taking a Context, so it gets a different name.
     */
    @JvmName("isContextPortrait") get() = isPortrait(this)

/** [isPortrait] of this context, for callers that call it on the context. */
@JvmName("isPortraitOf")
fun Context.isPortrait(): Boolean = isPortrait(this)

/** True when this configuration is in portrait orientation. */
fun Configuration.isPortrait(): Boolean = orientation == Configuration.ORIENTATION_PORTRAIT

fun isTablet(context: Context?): Boolean {
    if (context == null) {
        return false
    }
    return try {
        // A null context or null resources gives false, as does an exception thrown by the lookup.
        context.resources?.getBoolean(ResourceConstants.resourceId) ?: false
    } catch (e: Exception) {
        false
    }
}

@JvmName("isTabletOf")
fun Context?.isTablet(): Boolean = isTablet(this)

/** [isTablet] of this context, for callers that read it as a property. */
val Context?.isTablet: Boolean
    @JvmName("isContextTablet") get() = isTablet(this)

fun Context.openInCustomTab(
    url: String,
    activityResultLauncher: ActivityResultLauncher<Intent>? = null,
) {
    var customTabPackageName: String? = null
    val customTabsPackages = arrayOf("com.android.chrome", "com.chrome.beta", "com.chrome.dev",
        "com.google.android.apps.chrome")
    // Every listed package is checked, so the last installed one in the array is used. Each
    // missing package only prints its NameNotFoundException.
    for (i in customTabsPackages.indices) {
        try {
            val packageInfo = packageManager.getPackageInfo(customTabsPackages[i], 0)
            if (packageInfo != null) customTabPackageName = packageInfo.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
    val builder = CustomTabsIntent.Builder()
    builder.setToolbarColor(getColorCompat(AppColors.customTabColor))
    builder.setNavigationBarColor(getColorCompat(AppColors.customTabColor))
    val customTabsIntent = builder.build()
    if (customTabPackageName != null) {
        customTabsIntent.intent.setPackage(customTabPackageName)
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        try {
            val uri = Uri.parse(url)
            // With a launcher, the intent carries the Uri and is started for a result the caller
            // receives; without one, launchUrl starts it directly.
            if (activityResultLauncher != null) {
                customTabsIntent.intent.data = uri
                activityResultLauncher.launch(customTabsIntent.intent)
            } else customTabsIntent.launchUrl(this, uri)
        } catch (e: ActivityNotFoundException) {
            openExternalLink(url)
        }
    } else {
        // When no listed browser package is installed, the link goes to the default handler.
        openExternalLink(url)
    }
}

@SuppressLint("LogNotTimber")
fun log(
    tag: String = String.emptyString(),
    message: Any?,
    logLevel: LogLevel = LogLevel.DEBUG,
) {
    // No output in this build.
}

fun Context.replaceUrlSpan(
    stringBuilder: SpannableStringBuilder,
    span: URLSpan,
    clickAction: ((Context, String) -> Unit)?,
) {
    // The new span reuses the old span's range and flags so it covers exactly the same linked
    // text.
    val start = stringBuilder.getSpanStart(span)
    val end = stringBuilder.getSpanEnd(span)
    val flags = stringBuilder.getSpanFlags(span)
    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            val url = span.url
            clickAction?.invoke(this@replaceUrlSpan, url)
        }
    }
    stringBuilder.setSpan(clickable, start, end, flags)
    // Removing the URLSpan stops its own click handling from also opening the link when the text
    // is tapped.
    stringBuilder.removeSpan(span)
}

fun md5(input: String?): String {
    if (input == null) return String.emptyString()
    return try {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(input.toByteArray(Charsets.UTF_8))
        val messageDigest = digest.digest()
        // Signum 1 makes the digest a positive number. toString(16) drops leading zeros, so the
        // loop pads to 32 hex characters; a digest that starts with byte 0x0a would otherwise give
        // 31.
        val number = BigInteger(1, messageDigest)
        var md5 = number.toString(16)
        while (md5.length < 32) md5 = "0$md5"
        md5
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        String.emptyString()
    }
}

inline fun Context.openGoogleMaps(googleLink: String) {
    val gmmIntentUri: Uri = Uri.parse(googleLink)
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    mapIntent.setPackage("com.google.android.apps.maps")
    // resolveActivity is null when the maps app is not installed; then a web link is built
    // instead.
    if (mapIntent.resolveActivity(packageManager) != null) {
        this.startActivity(mapIntent)
    } // Attempt to start an activity that can handle the Intent
    else {
        // Keeps everything before the first "?q="; if the link has no "?q=", the whole link is
        // kept.
        val address =
            googleLink.split("?q=")
                .first() // get only address params from google map link till ?q=
        try {
            // create a google map redirect link using address
            val mapLink = String.format(
                resources.getString(AppStrings.googleMapsUrl),
                address,
            )
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(mapLink))
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(browserIntent)
        } catch (e: Exception) {
            // If starting the browser fails, the same formatted link goes through openUrl, which
            // opens the in-app web view unless the link ends in .pdf.
            openUrl(
                String.format(
                    resources.getString(AppStrings.googleMapsUrl),
                    address,
                )
            )
        }
    }
}

private fun Context.openWebViewActivity(
    url: String,
    needDownloadPermission: Boolean = false,
    isPdf: Boolean = true,
) {
    // The options bundle holds the enter and exit animation and also carries the url and the two
    // flags to the router.
    val options = ActivityOptions.makeCustomAnimation(this, AnimationIds.enter, AnimationIds.exit).toBundle()
    options.putString("url", url)
    options.putBoolean("needDownloadPermission", needDownloadPermission)
    options.putBoolean("isPdf", isPdf)

    Router.navigateWithFlags(
        this,
        "app://buying/webViewActivity",
        options,
        arrayOf(131072)
    )
}

private fun Context?.openExternalLink(url: String) {
    try {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Finds the package of the default handler for the link; with no handler this is null.
        val packageName = this?.packageManager
            ?.resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY)
            ?.activityInfo
            ?.packageName
        // A handler in this app itself gets a toast instead. With no handler, null differs from
        // the package name, so startActivity throws and is handled below. A null context makes
        // both sides null, so nothing happens.
        if (packageName != this?.packageName) {
            this?.startActivity(i)
        } else if (this != null) {
            // the link resolves back to this app, so show a message instead
            this.showToast(
                this.resources.getString(AppStrings.cannotOpenLink)
            )
        }
    } catch (e: ActivityNotFoundException) {
        if (this != null) {
            this.showToast(
                this.resources.getString(AppStrings.cannotOpenLink)
            )
        }
    }
}

fun pxToDp(pixels: Int): Int {
    val dpi = Resources.getSystem().displayMetrics.densityDpi
    // Density is densityDpi / 160 and the result is floored: 1080 px at 420 dpi gives 1080 / 2.625
    // = 411.4, which becomes 411.
    val density = dpi / 160f
    return floor(pixels / density).toInt()
}

@Suppress("SameParameterValue", "CON")
private fun saveBitmap(context: Context, croppedImage: Bitmap, saveUri: Uri?): Bitmap? {
    // Returns null only when there is no Uri. A failed write still returns the bitmap unchanged.
    saveUri ?: return null
    var outputStream: OutputStream? = null
    try {
        outputStream = context.contentResolver.openOutputStream(saveUri)
        outputStream?.let {
            // JPEG at quality 90, written over whatever the Uri held before.
            croppedImage.compress(
                Bitmap.CompressFormat.JPEG,
                90,
                it,
            )
        }
    } catch (ex: IOException) {
        ex.printStackTrace()
    } finally {
        // Runs in finally, so the stream is closed whether or not compress succeeded.
        closeQuietly(outputStream)
    }
    return croppedImage
}

private fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            // Any Throwable from close is ignored, so closing never throws to the caller.
            closeable.close()
        } catch (ignored: Throwable) { // just close resource
        }
    }
}

inline fun allTrue(vararg conditions: Boolean): Boolean {
    // True when no condition is false, so an empty call gives true.
    return (conditions.find { !it } == null)
}

/** This many pixels in dp (see [pxToDp]). */
@JvmName("intPxToDp")
fun Int.pxToDp(): Int = pxToDp(this)
