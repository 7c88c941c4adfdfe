/*
 * Holds the text, background and border colour ints for styling a view.
 */
package au.com.sollatra.retailbasemodule.utils

import androidx.annotation.ColorInt

data class StyleViewDataInts(
    @ColorInt val textColour: Int,
    @ColorInt val backgroundColour: Int,
    @ColorInt val borderColour: Int
) {
    companion object
}
