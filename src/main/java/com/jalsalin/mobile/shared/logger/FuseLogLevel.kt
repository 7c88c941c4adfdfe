/*
 * Defines the severity levels for log messages, in order from VERBOSE up to ERROR.
 */
package com.jalsalin.mobile.shared.logger

enum class FuseLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
