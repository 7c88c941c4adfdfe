package au.com.sollatra.bellobasemodule.util

import android.content.Context

import java.io.File
import java.io.IOException

/**
 * A new empty file in the app's cache directory whose name starts with [type]; null when it cannot
 * be created.
 */
fun Context.createEmptyFile(type: String): File? {
    return try {
        File.createTempFile(type, null, cacheDir)
    } catch (e: IOException) {
        null
    }
}

/**
 * The string with [prefix] put in front unless it already starts with it: "pdf" gives ".pdf".
 */
fun String.insertPrefixIfMissing(prefix: String = "."): String =
    if (startsWith(prefix)) this else prefix + this
