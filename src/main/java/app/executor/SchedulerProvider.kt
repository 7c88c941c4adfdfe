package app.executor

import threading.SchedulerProvider2

/**
 * The thread a use case delivers its results on; it is [SchedulerProvider2].
 */
typealias SchedulerProvider = SchedulerProvider2
