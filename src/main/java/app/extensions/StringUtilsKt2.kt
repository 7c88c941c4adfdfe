package app.extensions

import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.valueOrDefault
import java.net.URLDecoder
import java.util.Locale
import java.util.regex.Pattern

val String.Companion.utf8Name: String
    get() = "UTF-8"

val String.padWithSpaces: String
    get() = " $this "

fun String?.capitalizeFirst(): String? {
    return this?.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }
}

/**
 * Digit groups of one to three, commas optional: "1,234" and "1234" match, while "" and "1,,2" do
 * not. A null receiver gives false.
 */
val String?.isFormattedNumber: Boolean
    get() = this?.let { Pattern.matches("^\\d{1,3}(,?\\d{1,3})*$", it) }.isNonNullTrue()

/**
 * Strips whitespace and prefixes a missing '#'. Returns the result when it is a valid hex
 * color, else "#00000000".
 */
fun String?.normalizeHexColor(): String {
    val hexColorPattern = "#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})".toPattern()

    return if(this?.isNotNullOrEmpty() == true) {
        val removeSpaces =
            this.fold(StringBuilder()) { sb, char ->
                if (char.isWhitespace().not()) sb.append(
                    char
                ) else sb
            }.toString()
        val startsWithHash = if (removeSpaces.startsWith("#")) removeSpaces else "#$removeSpaces"

        // The match ignores case, but the input's own case is kept, e.g. " AB C" becomes "#ABC".
        // Anything else, such as "#12", gives "#00000000".
        val formatCheck = if (hexColorPattern.matcher(startsWithHash.lowercase(Locale.ROOT))
                .matches()
        ) startsWithHash else "#00000000"

        formatCheck.valueOrDefault("#00000000")
    }
    else {
        "#00000000"
    }
}

/**
 * Joins the current string with a separator and new string if data exist in the string else just
 * returns the new string.
 * Returns null when both are null and an empty string otherwise.
 */
fun String?.joinWithSeparator(newString: String?, separator: String): String? {
    // The cases are checked in order, e.g. ("a", "b", "-") gives "a-b" and ("", null) falls
    // through to "".
    return when {
        this.isNotNullOrEmpty() && newString.isNotNullOrEmpty() -> "$this$separator$newString"
        this.isNotNullOrEmpty() && newString.isNullOrEmpty() -> this
        this.isNullOrEmpty() && newString.isNotNullOrEmpty() -> newString
        this == null && newString == null -> null
        else -> String.emptyString()
    }
}

/**
 * Null or empty input returns null, not "". The input is decoded as UTF-8, so "a%20b" and "a+b"
 * both give "a b".
 */
fun String?.urlDecode() = when {
    this.isNotNullOrEmpty() -> {
        URLDecoder.decode(this!!, String.utf8Name)
    }
    else -> {
        null
    }
}

fun String.Companion.emptyString(): String = ""

fun String.Companion.empty(): String = ""

@get:JvmName("emptyValue")
val String.Companion.empty: String
    get() = ""

val String.Companion.EMPTY: String
    get() = ""

val String.Companion.Empty: String
    get() = ""

fun String.Companion.defaultString(): String = ""

/** The charset name for URL encoding, the same as [utf8Name]. */
fun String.Companion.encodingName(): String = utf8Name

val String.Companion.singleSpace: String
    get() = " "
