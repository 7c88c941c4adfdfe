package au.com.sollatra.bellobasemodule.extension

import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import au.com.sollatra.bellobasemodule.util.orElse

import java.util.regex.Pattern

fun String.Companion.UTF8Encoding(): String = "UTF-8"

fun String.addSpaceStartEnd():String = " $this "

//Not empty string hex color with or without # e.g. #fff #ffffff #ccffffff, etc
fun String?.checkHashTagSymbolInColor(): String? {
    val DEFAULT_COLOR = "#00000000"
    val HEX_COLOR_REGEX = Pattern.compile("#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})") // Only 3, 6 or 8 length
    var colorValue: String? = null
    // Null or empty input skips this block and falls through to DEFAULT_COLOR.
    if (this != null && this.isNotNullNotEmpty()) {
        // Whitespace removal
        val stringBuilder = StringBuilder()
        // Inner spaces are dropped too, so "ff f" becomes "fff".
        for (char in this) {
            if (!char.isWhitespace())
                stringBuilder.append(char)
        }
        colorValue = stringBuilder.toString()
        // Hashtag prepend
        if (!colorValue.startsWith("#")) colorValue = "#$colorValue"
        // Lower case letters are only used for the check; the returned value keeps its case
        // Hex Length
        if (!HEX_COLOR_REGEX.matcher(colorValue.lowercase()).matches()) colorValue = DEFAULT_COLOR
    }
    return colorValue.orElse(DEFAULT_COLOR)
}

fun String.Companion.empty(): String = ""
