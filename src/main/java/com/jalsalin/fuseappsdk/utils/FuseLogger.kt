/*
 * Thin facade whose methods each forward the message unchanged to the matching FuseSharedLogger
 * call, so SDK code does not call the shared logger directly.
 */
package com.jalsalin.fuseappsdk.utils

import com.jalsalin.mobile.shared.logger.FuseLogLevel
import logging.FuseSharedLogger

/**
 * Routes logs through the shared Fuse logger.
 */
internal object FuseLogger {

    fun logInfo(message: String) {
        FuseSharedLogger.i(message)
    }

    fun logDebug(message: String) {
        FuseSharedLogger.d(message)
    }

    fun logError(message: String, throwable: Throwable) {
        FuseSharedLogger.e(message, throwable)
    }

    fun logWarning(message: String) {
        FuseSharedLogger.w(message)
    }

    /**
     * Lets the caller pick the level at runtime; only logError passes a throwable.
     */
    fun log(logLevel: FuseLogLevel, message: String) {
        FuseSharedLogger.log(logLevel, message)
    }

    fun logVerbose(message: String) {
        FuseSharedLogger.v(message)
    }
}
