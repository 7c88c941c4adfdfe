/*
 * Picks one of two non-fixed sizes for ComponentSize to apply to both axes.
 */
package au.com.sollatra.basemodule.compose.utils.styling

enum class SizeInit {
    WRAP_CONTENT,
    FILL_MAX_SIZE
}
