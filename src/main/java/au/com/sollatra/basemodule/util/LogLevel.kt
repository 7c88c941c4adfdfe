package au.com.sollatra.basemodule.util

/**
 * How severe a logged message is, from the least to the most.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
