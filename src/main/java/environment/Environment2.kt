package environment

/**
 * The same values as [Environment] under the names the base, account and notification code use:
 * the app instance id, the WAF token, the notification banner state and the chosen colour mode.
 */
object Environment2 {

    fun getAppInstanceId(): String? = Environment.gaAppInstanceId()

    fun currentWafToken(): String? = Environment.wafToken()

    fun setWafToken(token: String) = Environment.setWafToken(token)

    /** True once the notification permission banner was answered (OK or cancel). */
    val isBannerDismissed: Boolean
        get() = Environment.isBannerDismissed()

    fun setShown(shown: Boolean) = Environment.setBannerDismissed(shown)

    fun setBannerHidden(hidden: Boolean) = Environment.setBannerDismissed(hidden)

    fun clearBanner() = Environment.clearBanner()

    fun getColorMode(): Int = Environment.getColorModeType()

    fun savedColorMode(): String? = Environment.getColorModeSetting()
}
