package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

/**
 * Watches the urls a web view loads for registered path fragments. A url that contains a
 * registered fragment is handed to that fragment's listener; several fragments may match one url.
 */
class UrlMatcher {

    interface UrlListener {
        fun onUrlLoaded(url: String?)
    }

    private val listeners = LinkedHashMap<String, UrlListener>()

    fun add(path: String, listener: UrlListener) {
        listeners[path] = listener
    }

    /** Tells every listener whose path the url contains; true when at least one matched. */
    fun match(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val matched = listeners.filterKeys { url.contains(it) }.values.toList()
        matched.forEach { it.onUrlLoaded(url) }
        return matched.isNotEmpty()
    }
}
