package au.com.sollatra.retailbasemodule.utils

import android.net.Uri

/**
 * Utility for parsing and building query parameters used in search requests.
 *
 * A literal `%2B` in a predicate is swapped for [ESCAPED_PLUS_SYMBOL] before [Uri.decode] and
 * restored afterwards, so it stays encoded. When parsing, encoded spaces become `+` and a `+`
 * followed by `.` is written as `%2B.`.
 */
object QueryParams {
  private fun decodePredicate(predicate: String): String {
    // Example: "a%3Db%2Bc" decodes to "a=b%2Bc", so the plus stays encoded instead of becoming
    // "+".
    val withPlusAsSentinel = predicate.replace("%2B", ESCAPED_PLUS_SYMBOL)
    return Uri.decode(withPlusAsSentinel).replace(ESCAPED_PLUS_SYMBOL, "%2B")
  }

  /** Builds a query params map suitable for making a search request. */
  fun buildSearchParams(predicate: String, sort: String?): Map<String, String> =
    mutableMapOf<String, String>().apply {
      put("q", decodePredicate(predicate))
      // A null sort still sends an empty "sort" key.
      put("sort", sort ?: "")
    }

  /**
   * Parses the query part of [predicate] into a map of re-encoded parameter values.
   * Prepends `q=` when the predicate does not start with it. Returns an empty map
   * for a null predicate or when parsing fails.
   */
  fun parseQueryParams(predicate: String?): Map<String, String> {
    if (predicate != null) {
      // Without a '?', the whole string is treated as the query; "make=x" becomes "q=make=x".
      val cleanedUpPredicate = predicate.substringAfterLast('?').let {
        if (!it.startsWith("q=")) "q=$it" else it
      }
      try {
        // The host only makes the string a hierarchical URI whose query can be read; it is never
        // contacted.
        val cleanUri = Uri.parse("https://placeholder.com?$cleanedUpPredicate")
        return cleanUri.queryParameterNames.associateBy(
          { it },
          {
            val encoded: String = Uri.encode(cleanUri.getQueryParameter(it))
            // A decoded value "a ." becomes "a%20." then "a+." and finally "a%2B.".
            encoded.replace("%20", "+").replace("+.", "%2B.")
          }
        )
      } catch (ex: Exception) {
      }
    }
    return HashMap()
  }
}

/** Placeholder that masks literal `%2B` tokens while [Uri.decode] runs. */
private const val ESCAPED_PLUS_SYMBOL = "EscapedPlusSymbol"
