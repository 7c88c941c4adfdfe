package au.com.sollatra.basemodule.util

import android.os.Handler
import android.os.Looper
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.sollatra.basemodule.AppColors
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.widget.adapter.base.BindableAdapter
import colors.ColorResolver
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.google.android.material.textfield.TextInputEditText
import environment.Environment2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import app.model3.AppBar
import app.navigation.NavigationBarMapper
import app.result.ViewResult

fun String?.unescapeUnicode(): String {
    val value = this ?: ""
    if (value.indexOf("\\u") == -1) return value

    var buffer = ""
    var string = value
    var pos = string.indexOf("\\u")

    while (pos != -1) {
        if (pos != 0)
            buffer += string.substring(0, pos)
        buffer += string.substring(pos + 2, pos + 6).toInt(16).toChar()
        string = string.substring(pos + 6)
        pos = string.indexOf("\\u")
    }
    buffer += string

    return buffer
}

fun String?.containsAny(vararg valueList: String): Boolean {
    valueList.forEach {
        // A null receiver makes contains() null, which isTrue() treats as false, so a null string
        // never matches.
        if (this?.contains(it).isTrue())
            return true
    }
    return false
}

/**
 * Matching is case-sensitive unless ignoreCase is passed as true.
 */
fun String?.containsAnyIgnoreCase(valueList: Array<String>, ignoreCase: Boolean = false): Boolean {
    valueList.forEach {
        if (this?.contains(it, ignoreCase ).isTrue())
            return true
    }
    return false
}

fun EditText.isEditTextEmpty() : Boolean{
    val editString = this.getEditTextString()
    return (editString.isEmpty())
}

fun EditText.getEditTextString() : String{
    return this.text?.trim().toString()
}

fun <E> LiveData<ViewResult<E>>.getSuccessValue() = value as? ViewResult.Success<E>

/**
 * Compares the app's version name with [targetVersion], part by part.
 * @return -1 if the app version is lower or no app config is available,
 *         1 if the app version is higher,
 *         otherwise the comparison of the number of version parts
 */
fun compareAppVersion(targetVersion: String): Int {
    AppContextProvider.appConfig()?.let {
        // Non-numeric parts count as 0, and a missing version name is treated as "0".
        val currentAppVersion = it.getAppVersionName()?.split(".")?.map { it.toIntOrNull() ?: 0 } ?: listOf(0)
        val targetVersionParts = targetVersion.split(".").map { it.toIntOrNull() ?: 0 }

        val minLength = minOf(currentAppVersion.size, targetVersionParts.size)

        for (i in 0 until minLength) {
            if (currentAppVersion[i] < targetVersionParts[i]) return -1
            if (currentAppVersion[i] > targetVersionParts[i]) return 1
        }

        // When the shared parts are equal, the longer version wins, so "1.2" against "1.2.0"
        // returns -1.
        return currentAppVersion.size.compareTo(targetVersionParts.size)

    } ?: return -1
}
/**
 * Removes in place through the iterator, calling positionRemoved once per removed element; returns
 * true if anything was removed.
 */
fun <E> MutableList<E>.removeAllAndNotify(positionRemoved: (index: Int) -> Unit, predicate: (E) -> Boolean): Boolean {
    var modified = false
    val each = listIterator()
    while (each.hasNext()) {
        if (predicate(each.next())) {
            val index = each.previousIndex()
            each.remove()
            positionRemoved(index)
            modified = true
        }
    }
    return modified
}

/**
 * Uses only the first two space-separated words. A second word of maxLength or more characters
 * becomes its initial, e.g. "Ab Cdefghijkl" gives "Ab C. - ". A null receiver gives null.
 */
fun String?.formatShortName(maxLength: Int = 9): String? {
    return this?.let {
        val split = it.split(" ")
        var lastName = ""
        if (split.size > 1) {
            lastName = if (split[1].length >= maxLength) {
                split[1].substring(0, 1) + "."
            } else {
                split[1]
            }
            return@let String.format("%s %s - ", split[0], lastName)
        }

        return@let String.format("%s - ", split[0])
    }
}

/**
 * Extension function to retrieve trimmed text from a TQEditText.
 *
 * @return The trimmed text as a String.
 */
fun TextInputEditText.getInputText(): String {
    return this.text?.trim().toString()
}

/**
 * Retries every 500 ms on the main looper until the provider has a token value or a current token
 * is non-empty; there is no retry limit.
 */
fun refreshWafToken(){
    val newToken = Environment2.currentWafToken()
    if (AppConfig.wafTokenProvider()?.token?.value != null || newToken.isNotNullOrEmpty()) {
        Environment2.setWafToken(AppConfig.wafTokenProvider()?.token?.value ?: newToken ?: "")
    } else {
        Handler(Looper.getMainLooper()).postDelayed({ refreshWafToken() }, 500)
    }
}

fun SwipeRefreshLayout.setupSwipeRefresh(onSwipeUnit: (() -> Unit)?){
    setColorSchemeColors( ColorResolver.resolveColor(this.context, AppColors.primary))
    this.setOnRefreshListener{
        onSwipeUnit?.invoke()
    }
}


fun Boolean?.isNullOrFalse(): Boolean {
    return this == null || this == false
}

fun Boolean?.isTrue(): Boolean {
    return this == true
}

/** [isTrue] of [value], in the call form isTrue(x). */
@JvmName("isTrueOf")
fun isTrue(value: Boolean?): Boolean = value.isTrue()

infix fun <T> T?.valueOrDefault(otherValue: T): T {
    return this ?: otherValue
}

/** [value], or [defaultValue] when it is null. */
@JvmName("valueOrDefaultOf")
fun <T> valueOrDefault(value: T?, defaultValue: T): T = value ?: defaultValue

fun Boolean?.isNonNullTrue(): Boolean {
    return isNullOrFalse().not()
}

/** [isNonNullTrue] of [value], in the call form isNonNullTrue(x). */
@JvmName("isNonNullTrueOf")
fun isNonNullTrue(value: Boolean?): Boolean = value.isNonNullTrue()

// Returns null when the string is null or empty
fun String?.nullIfEmpty(): String? {
    return this.takeUnless { it.isNullOrEmpty() }
}

fun Boolean?.orTrue(): Boolean {
    return this ?: true
}

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

fun <T : Any> T?.orDefault(default: T): T {
    return this ?: default
}

fun <T> processJobAsync(
    scope: CoroutineScope,
    block: suspend () -> T,
    result: (T) -> Unit,
    onError: (Exception) -> Unit
): Deferred<Unit> {
    // Exceptions from both block and result go to onError, including CancellationException, so the
    // Deferred does not complete exceptionally for them.
    return scope.async {
        try {
            val response = block()
            result(response)
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e)
        }
    }
}

/**
 * Extension function to map a list of AppBar objects to a list of TQNavigationBarViewData objects.
 *
 * This function takes a NavigationBarMapper instance and maps each AppBar object in the list
 * to a TQNavigationBarViewData object. It also sets the button items among the leading and trailing
 * items of the mapped TQNavigationBarViewData objects to have an AUTO size and applies [showBackArrow].
 *
 * @param navigationBarMapper The NavigationBarMapper instance used to map AppBar objects.
 * @return A list of TQNavigationBarViewData objects or null if the input list is null.
 */
/** The same as [mapNavigationBars], under the names the page mappers call. */
fun List<AppBar>?.mapWith(navigationBarMapper: NavigationBarMapper, showBackArrow: Boolean = true): List<TQNavigationBarViewData>? =
    mapNavigationBars(navigationBarMapper, showBackArrow)

fun List<AppBar>?.mapAppBars(navigationBarMapper: NavigationBarMapper, showBackArrow: Boolean = true): List<TQNavigationBarViewData>? =
    mapNavigationBars(navigationBarMapper, showBackArrow)

fun List<AppBar>?.mapNavigationBars(navigationBarMapper: NavigationBarMapper, showBackArrow: Boolean = true): List<TQNavigationBarViewData>? {

    return this?.let { listOfAppBars ->
        ArrayList<TQNavigationBarViewData>().apply{
            // The list that map returns is unused. Each non-null mapped bar is added to the
            // enclosing list, so bars the mapper maps to null are dropped.
            listOfAppBars.map { appBar ->
                navigationBarMapper.map(appBar).apply {

                    // Autoset the item size based on the content.
                    this?.leadingItems?.forEach { leadingItem ->
                        if (leadingItem is TQButtonViewData)
                            leadingItem.width = SizeDeviceUtils.ofAll(SizeType.AUTO)
                    }
                    this?.trailingItems?.forEach { trailingItem ->
                        if (trailingItem is TQButtonViewData)
                            trailingItem.width = SizeDeviceUtils.ofAll(SizeType.AUTO)
                    }

                    this?.showBackArrow = showBackArrow

                }?.let { updatedSearchBar ->
                    add(updatedSearchBar)
                }
            }
        }
    }
}

@BindingAdapter("data")
fun <T> setRecyclerViewProperties(recyclerView: RecyclerView, data: T) {
    // Other adapter types are ignored. The cast is unchecked, so T must match the adapter's
    // element type.
    if (recyclerView.adapter is BindableAdapter<*>) {
        (recyclerView.adapter as BindableAdapter<T>).accept(data)
    }
}

/**
 * Returns the same instance typed read-only; callers can still cast it back.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
    return this
}
