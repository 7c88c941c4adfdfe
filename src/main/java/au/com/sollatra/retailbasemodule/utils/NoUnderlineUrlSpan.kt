package au.com.sollatra.retailbasemodule.utils

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A URLSpan that has the underline removed
 */
class NoUnderlineUrlSpan(url: String) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Runs after super so it overrides the underline that URLSpan sets.
        ds.isUnderlineText = false
    }
}
