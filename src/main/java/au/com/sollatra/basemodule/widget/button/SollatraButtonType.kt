package au.com.sollatra.basemodule.widget.button

/**
 * The kinds of button: primary or secondary, filled or outlined. UNKNOWN stands for a kind the app
 * does not know.
 */
enum class SollatraButtonType {
    PRIMARY,
    PRIMARY_OUTLINED,
    SECONDARY,
    SECONDARY_OUTLINED,
    UNKNOWN,
}
