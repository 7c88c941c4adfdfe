/*
 * Extension functions for Android views that toggle enabled state, alpha and visibility, run 200
 * ms fades, show or hide the soft keyboard, inflate child layouts, turn substrings into clickable
 * links and apply fonts. Several helpers build on each other: setDebouncedClickListener calls
 * disableBriefly, which re-enables the view through enableAfterDelay 1500 ms later on the main
 * looper; fadeOutAndHide ends in setGone and fadeInAndShow in setVisible; gone, visible and
 * invisible delegate to the set functions. The keyboard and font helpers print and swallow
 * exceptions instead of throwing.
 */
package app.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.LayoutRes

import au.com.sollatra.basemodule.util.isNonNullTrue

import fonts.FontLoader
import animation.FadeInterpolator

/**
 * Posting to the main looper runs the re-enable on the UI thread wherever this is called from.
 * Each call posts its own re-enable, so after two calls 1000 ms apart the first post re-enables
 * the view 500 ms into the second window.
 */
fun View.disableBriefly() {
    this.isEnabled = false
    Handler(Looper.getMainLooper()).postDelayed({ enableAfterDelay(this) }, 1500)
}

/**
 * Only isEnabled changes unless isNonNullTrue holds for withAlpha, in which case alpha is also set
 * to 0.5; enableFully undoes both.
 */
fun View.disableWithAlpha(withAlpha: Boolean? = true) {
    this.isEnabled = false
    val alpha = 0.5f
    if (withAlpha.isNonNullTrue()) this.alpha = alpha
}

private fun enableAfterDelay(v: View) {
    v.isEnabled = true
}

fun View.enableFully() {
    isEnabled = true
    alpha = 1.0f
}

/**
 * Takes the smaller of the display's pixel width and height, so the result does not change with
 * rotation: a 1080x2340 display gives 1080 in either orientation. Null when the context or its
 * resources are null.
 */
fun View.getScreenMinDimension(context: Context?): Int? {
    val displayMetrics = context?.resources?.displayMetrics ?: return null

    val deviceWidth = displayMetrics.widthPixels
    val deviceHeight = displayMetrics.heightPixels

    return if (deviceWidth > deviceHeight) deviceHeight else deviceWidth
}

/**
 * Hides the view and removes it from layout space allocation.
 */
fun View.setGone() {
    this.visibility = View.GONE
}

/**
 * The view keeps its layout space while alpha runs to 0 over 200 ms and becomes GONE only in
 * onAnimationEnd.
 */
fun View.fadeOutAndHide() {
    animate()
        .alpha(0f)
        .setDuration(200)
        .setInterpolator(FadeInterpolator())
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                setGone()
            }
        })
}

/**
 * Both calls use this view's window token, and any exception is printed and swallowed, so callers
 * never see a failure.
 */
fun View.hideKeyboard() {
    try {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
        imm.hideSoftInputFromInputMethod(this.windowToken, 0)
    } catch (ex: NullPointerException) {
        ex.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Because attachToRoot is false, the ViewGroup only supplies layout params, and the caller must
 * add the returned view.
 */
fun ViewGroup.inflateView(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)




fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() = setGone()

fun View.visible() = setVisible()

fun View.invisible() = setInvisible()


/**
 * Each label is searched for after the start of the previous match, so repeated labels map to
 * successive occurrences and pairs must come in text order. A label that is not found is skipped
 * and does not move the search start. For example, text "Terms and Terms" with two "Terms" pairs
 * links index 0 and then index 10.
 */
fun TextView.setClickableLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Don't forget to remove the highlight that may occur after click by doing
                // setting the selection:
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }

            // Only underline is set and super is not called, so the link keeps the TextView's own
            // text colour.
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = true
            }
        }
        val indexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (indexOfLink == -1) continue
        startIndexOfLink = indexOfLink
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod = LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    // The SPANNABLE buffer type keeps the spans and lets onClick cast the text to Spannable.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * The text is left unchanged when it contains any of the three connection or trust phrases; null
 * becomes String.empty() before the checks.
 */
fun TextView.setTextIfNotNetworkError(text: String?) {
    val textShown = text ?: String.empty()
    if (!textShown.contains("Unable to resolve host")
            && !textShown.contains("Failed to connect to")
            && !textShown.contains("Trust anchor for")) {
        this.text = textShown
    }
}

/**
 * A null font from FontLoader leaves the typeface as it was, and a missing resource is printed and
 * ignored.
 */
fun TextView.setFontFromResource(fontRes: Int) {
    try {
        val font = FontLoader.loadFont(context, fontRes)
        font?.let {
            typeface = font
        }
    } catch (e: Resources.NotFoundException) {
        e.printStackTrace()
        // FontRes not found
    }
}

/**
 * The view is disabled before onClickAction runs, so further taps within 1500 ms are not
 * delivered. The action receives this view.
 */
fun View.setDebouncedClickListener(onClickAction: (View) -> Unit) {
    setOnClickListener {
        disableBriefly()
        onClickAction(this)
    }
}

/**
 * SHOW_IMPLICIT is a request the input method may ignore, and errors are printed and swallowed.
 */
fun View.showKeyboard() {
    try {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    } catch (ex: IllegalStateException) {
        ex.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

/**
 * VISIBLE is set before the 200 ms animation starts, so the fade is seen.
 */
fun View.fadeInAndShow() {
    // Alpha is not reset first, so a view already at alpha 1 appears at once with no visible fade.
    setVisible()
    animate()
        .alpha(1f)
        .setDuration(200)
        .setInterpolator(FadeInterpolator())
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                setVisible()
            }
        })
}
