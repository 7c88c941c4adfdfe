package app.environment

/**
 * Process-wide state of the home and inbox screens: whether the account tooltip is still to be
 * shown, whether the inbox coach mark was shown, and the user level that names the screens for
 * tracking. Nothing here outlives the process.
 */
object Environment {

    @Volatile
    private var accountTooltipShown: Boolean = true

    /** The user level that names the mapped screens; null while unknown. */
    @Volatile
    var userLevelValue: String? = null

    /** True once the inbox coach mark has been shown in this process. */
    @Volatile
    var isCoachMarkShown: Boolean = false

    /** Set to false when the user dismisses the account tooltip, so it is not offered again. */
    fun setAccountTooltipShown(shown: Boolean) {
        accountTooltipShown = shown
    }

    /** Whether the account tooltip may be shown: until the user has dismissed it. */
    fun isAccountTooltipSupported(): Boolean = accountTooltipShown
}
