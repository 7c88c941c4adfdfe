/*
 * Reads a URL's query string into a map, decoding each key and value with URLDecoder.
 */
package dialogs

import android.webkit.URLUtil
import app.extensions.utf8Name
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder

object UrlQueryParser {
    /**
     * A text check only: true for any string containing both a question mark and an equals sign
     * anywhere, such as "a=b?".
     */
    fun String.hasQueryParams() = contains("?") && contains("=")

    @Throws(UnsupportedEncodingException::class, MalformedURLException::class)
    fun parseQueryParams(urlStr: String): Map<String, String>? {
        if (URLUtil.isValidUrl(urlStr)) {
            val url = URL(urlStr)
            val paramsMap = mutableMapOf<String, String>()
            for (queryParam in url.query?.split("&").orEmpty()) {
                val indexOfEq = queryParam.indexOf("=")
                if (indexOfEq < 0) continue
                val key = URLDecoder.decode(queryParam.substring(0, indexOfEq), String.utf8Name)
                val value = URLDecoder.decode(queryParam.substring(indexOfEq + 1), String.utf8Name)
                paramsMap[key] = value
            }
            return paramsMap
        }
        return null
    }
}
