package app.config5

/**
 * Retry and timeout numbers that modules read through the router's service registry.
 */
interface RetryConfig {
    fun getMaxRetries(): Int

    fun getConnectTimeout(): Int

    fun getReadTimeout(): Int
}
