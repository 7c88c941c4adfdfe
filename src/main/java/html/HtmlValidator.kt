package html

/**
 * Tells HTML markup from plain text.
 */
object HtmlValidator {

    /** An opening, closing or self-closing tag such as `<b>`, `</p>` or `<br/>`, or an entity such as `&amp;`. */
    private val HTML_PATTERN = Regex("</?[a-zA-Z][a-zA-Z0-9]*(\\s[^<>]*)?/?>|&[a-zA-Z]+;|&#[0-9]+;")

    /** Whether [text] holds at least one HTML tag or entity; false for null or empty text. */
    @JvmStatic
    fun isHtml(text: String?): Boolean = !text.isNullOrEmpty() && HTML_PATTERN.containsMatchIn(text)
}
