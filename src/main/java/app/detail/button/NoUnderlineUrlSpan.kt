/*
 * Makes a link span that draws like URLSpan, then turns off the underline URLSpan sets.
 */
package app.detail.button

import android.text.TextPaint
import android.text.style.URLSpan

class NoUnderlineUrlSpan(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
