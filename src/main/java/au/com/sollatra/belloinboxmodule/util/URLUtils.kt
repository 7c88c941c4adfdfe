/*
 * Helpers for building and validating web URL strings.
 */
package au.com.sollatra.belloinboxmodule.util

import android.webkit.URLUtil

/**
 * Adds ? and unencoded key=value pairs joined by &: {a=1, b=2} turns x into x?a=1&b=2; an empty
 * map changes nothing.
 */
fun String.addQueryParameters(params: Map<String, String>) = StringBuilder(this).apply {
    if (params.isNotEmpty()) {
        append("?")
    }

    params.entries.forEachIndexed { index, (key, value) ->
        append(key)
        append("=")
        append(value)

        if (index < params.size - 1) {
            append("&")
        }
    }
}.toString()

fun String.isValidWebURL() = URLUtil.isHttpsUrl(this) || URLUtil.isHttpUrl(this)
