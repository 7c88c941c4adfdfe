/*
 * Logs uncaught coroutine exceptions through Logger, together with a tag and the coroutine's name.
 */
package com.jalsalin.mobile.shared.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import logging.Logger

internal class LoggingExceptionHandler(
    private val tag: String?,
) : CoroutineExceptionHandler {
    /**
     * Uses the standard handler key, so the coroutine context finds this element as its exception
     * handler.
     */
    override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Logger.error("[$tag, ${context[CoroutineName]}] coroutine exception: $exception", exception)
    }
}
