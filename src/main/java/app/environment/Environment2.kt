package app.environment

/**
 * The ids of the current analytics session and the screen on show, read by the request headers,
 * the ad targeting and the screen mappers. Each value is null until the app sets one.
 */
object Environment2 {

    @Volatile
    private var screenName: String? = null

    @Volatile
    private var gaClientId: String? = null

    @Volatile
    private var sessionId: String? = null

    @Volatile
    private var gaSessionId: String? = null

    @Volatile
    private var enabled: Boolean = false

    /** The name of the screen on show. */
    fun currentScreenName(): String? = screenName

    fun setScreenName(name: String?) {
        screenName = name
    }

    /** True while the notifications badge of the account menu is to stay hidden. */
    fun isEnabled(): Boolean = enabled

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    /** The analytics client id of this installation. */
    fun getGaClientId(): String? = gaClientId

    fun setGaClientId(id: String?) {
        gaClientId = id
    }

    /** The id of the current app session. */
    fun getSessionId(): String? = sessionId

    fun setSessionId(id: String?) {
        sessionId = id
    }

    /** The id of the current analytics session. */
    fun getGaSessionId(): String? = gaSessionId

    fun setGaSessionId(id: String?) {
        gaSessionId = id
    }
}
