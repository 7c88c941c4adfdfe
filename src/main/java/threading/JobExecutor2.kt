package threading

import au.com.sollatra.bellobasemodule.executor.JobExecutor

/**
 * Runs background work on the shared job thread pool of [JobExecutor].
 */
class JobExecutor2 : TaskExecutor {

    private val jobExecutor = JobExecutor()

    override fun execute(command: Runnable) {
        jobExecutor.execute(command)
    }
}
