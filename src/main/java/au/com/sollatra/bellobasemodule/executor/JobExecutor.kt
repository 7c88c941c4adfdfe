package au.com.sollatra.bellobasemodule.executor

import au.com.sollatra.bellobasemodule.api.domain.executor.APIThreadExecutor

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Thread pool executor based on LinkedBlockingQueue which enqueues runnables to
 * be executed by specified number of threads
 */
@Instrumented
class JobExecutor : APIThreadExecutor {
    private val threadPoolExecutor: ThreadPoolExecutor

    companion object {
        const val INITIAL_POOL_SIZE = 3
        const val MAX_POOL_SIZE = 5
        /**
         * Threads above the core size that are idle this long are ended. Core threads stay.
         */
        const val KEEP_ALIVE_TIME = 10 // Sets the Time Unit to seconds
        internal val KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS
    }

    init {
        val workQueue = LinkedBlockingQueue<Runnable>()
        // The queue has no capacity limit. Once three threads are busy, further work waits in it
        // rather than starting more threads.
        this.threadPoolExecutor = ThreadPoolExecutor(
            INITIAL_POOL_SIZE,
            MAX_POOL_SIZE,
            KEEP_ALIVE_TIME.toLong(),
            KEEP_ALIVE_TIME_UNIT,
            workQueue,
            JobThreadFactory()
        )
    }

    override fun execute(runnable: Runnable) {
        this.threadPoolExecutor.execute(runnable)
    }

    /**
     * Factory class that builds threads for Executor and assigns proper names for the reuseble threads
     */
    @Instrumented
    class JobThreadFactory : ThreadFactory {
        private var counter = 0

        companion object {
            const val THREAD_NAME = "android_"
        }

        override fun newThread(runnable: Runnable): Thread {
            // Threads are named in creation order: android_0, android_1, and so on.
            return Thread(runnable, THREAD_NAME + counter++)
        }
    }
}
