package au.com.sollatra.bellobasemodule.compose.utils.base

/**
 * Enum for Loader background fullscreen or fixed size
 */
enum class LoaderBackgroundConfig {
    FULLSCREEN,
    FIXED_SIZE,
    /**
     * Any exhaustive when over this enum must handle this value as well as the two named above.
     */
    NONE,
}
