package au.com.sollatra.basemodule.util

import app.extensions.encodingName
import java.net.URLEncoder

fun normalizePredicate(predicate: String): String {
    val value = predicate.replace("%20", " ")
        .replace(",", URLEncoder.encode(",", String.encodingName()))
        .replace("%26", "&")
        .replace("%2F", "/")
    // The result depends only on the input string. Example: "+.Make" becomes "%2B.Make". "Sport+X"
    // is returned unchanged. "Make+Toyota" becomes "Make Toyota". Every "+" is replaced, not just
    // the leading one.
    return when {
        value.startsWith("+.") -> value.replace("+.", "%2B.")
        value.startsWith("Sport+") -> value
        else -> value.replace("+", " ")
    }
}
